package com.valtaza.riddle.lib.model;

public class RiddleConst {

    /** The kinds of play whose progress is kept apart. */
    public enum FuncType {
        RIDDLE, SAYING, TWISTER
    }
}
