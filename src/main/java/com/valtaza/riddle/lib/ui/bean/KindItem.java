package com.valtaza.riddle.lib.ui.bean;

/**
 * One kind of riddle, saying or brain teaser, as the kinds screen lists it.
 */
public class KindItem {
    private final String name;

    public KindItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
