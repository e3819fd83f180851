/*
 * Keeps one lazily created SoundPool holding three sound effects, loaded from raw resources with
 * the application context. Each play method plays its sound once at full volume, with no loop and
 * at normal speed. release frees the pool and clears the singleton, so the next getInstance loads
 * everything again.
 */
package com.valtaza.finddiff.lib;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;

import xxk.qisanerer.dongshu.R;

/** Plays the short sounds of a hit, a miss and a cleared level. release() frees them all. */
public class DiffSoundManager {
    private static DiffSoundManager sInstance;
    private final SoundPool mSoundPool;
    private final int mRight;
    private final int mWrong;
    private final int mSuccess;

    private DiffSoundManager(Context context) {
        // At most two sounds play at the same time; starting a third may stop one that is playing.
        mSoundPool = new SoundPool.Builder().setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        // SoundPool loads in the background, so a play call made before loading ends may stay
        // silent.
        mRight = mSoundPool.load(context, R.raw.diff_right, 1);
        mWrong = mSoundPool.load(context, R.raw.diff_wrong, 1);
        mSuccess = mSoundPool.load(context, R.raw.diff_success, 1);
    }

    public static synchronized DiffSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffSoundManager(Utils.getApp());
        }
        return sInstance;
    }

    public void playRight() {
        mSoundPool.play(mRight, 1, 1, 1, 0, 1);
    }

    public void playWrong() {
        mSoundPool.play(mWrong, 1, 1, 1, 0, 1);
    }

    public void playSuccess() {
        mSoundPool.play(mSuccess, 1, 1, 1, 0, 1);
    }

    public void release() {
        synchronized (DiffSoundManager.class) {
            // The field is cleared only if it still holds this object, so releasing an old
            // instance leaves a newer one in place.
            if (sInstance == this) sInstance = null;
        }
        mSoundPool.release();
    }
}
