/*
 * Keeps one lazily created TwisterDbHelper over the application context. The method is
 * synchronized, so callers racing on the first call share a single helper.
 */
package com.valtaza.riddle.lib.model.db;

import com.blankj.utilcode.util.Utils;

/** Hands out the helpers over the riddle database. */
public class RiddleDaoHelperManager {
    private static TwisterDbHelper sTwisterDbHelper;

    public static synchronized TwisterDbHelper getTwisterDbHelper() {
        if (sTwisterDbHelper == null) {
            sTwisterDbHelper = new TwisterDbHelper(Utils.getApp());
        }
        return sTwisterDbHelper;
    }
}
