package com.valtaza.riddle.lib.model;

/**
 * The riddle module's constants.
 */
public class RiddleConst {

    /** The riddle module's games: riddles, sayings and brain teasers. */
    public enum FuncType {
        RIDDLE, SAYING, TWISTER
    }
}
