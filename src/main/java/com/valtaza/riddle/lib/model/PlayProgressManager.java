package com.valtaza.riddle.lib.model;

import com.blankj.utilcode.util.SPUtils;

/**
 * Saves the play position of each kind of each play type, e.g. key "TWISTER_classic".
 */
public class PlayProgressManager {
    public static final PlayProgressManager instance = new PlayProgressManager();

    public static String getKey(RiddleConst.FuncType type, String kind) {
        return type.name() + "_" + kind;
    }

    /**
     * The highest open checkpoint, one-based: the saved zero-based position plus one, so the
     * position being played is open.
     */
    public static int getUnlockPos(RiddleConst.FuncType type, String kind) {
        return instance.getProgress(getKey(type, kind), 0) + 1;
    }

    public void setProgress(String key, int pos) {
        getPrefs().put(key, pos);
    }

    public int getProgress(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    private SPUtils getPrefs() {
        return SPUtils.getInstance("riddle_progress");
    }
}
