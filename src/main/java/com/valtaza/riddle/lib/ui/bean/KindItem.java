package com.valtaza.riddle.lib.ui.bean;

/** A kind shown in a list by its name. */
public class KindItem {
    private final String name;

    public KindItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
