package com.valtaza.idiom.lib.model;

/**
 * The dictionary's index: all idioms first, then the first letters of their pinyin.
 */
public final class IdiomLetters {
    public static final String[] letters = {"全", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
}
