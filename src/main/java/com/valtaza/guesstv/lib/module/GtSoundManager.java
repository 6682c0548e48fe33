/*
 * Singleton that plays the click, error and pass sounds, loading each raw resource into the shared
 * sound pool the first time it is played.
 */
package com.valtaza.guesstv.lib.module;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.valtaza.guesstv.lib.R;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class GtSoundManager extends BaseSoundManager {

    private static GtSoundManager sInstance;

    public static synchronized GtSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new GtSoundManager();
        }
        return sInstance;
    }

    private GtSoundManager() {
    }

    /**
     * Zero means the sound has not yet been loaded into the pool.
     */
    private int mClickSoundId = 0;
    private int mErrorSoundId = 0;
    private int mPassSoundId = 0;

    public void playClick() {
        initSoundPool();
        long delayTime = 0;
        if (mClickSoundId == 0) {
            mClickSoundId = mSoundPool.load(Utils.getApp(), R.raw.gt_click, 1);
            // Loading is asynchronous, so the first play is delayed 500 ms to give the pool time
            // to finish; later plays start at once.
            delayTime = 500;
        }
        playSound(mClickSoundId, delayTime);
    }

    public void playError() {
        initSoundPool();
        long delayTime = 0;
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(Utils.getApp(), R.raw.gt_error, 1);
            delayTime = 500;
        }
        playSound(mErrorSoundId, delayTime);
    }

    public void playPass() {
        initSoundPool();
        long delayTime = 0;
        if (mPassSoundId == 0) {
            mPassSoundId = mSoundPool.load(Utils.getApp(), R.raw.gt_pass, 1);
            delayTime = 500;
        }
        playSound(mPassSoundId, delayTime);
    }

    @Override
    public void release() {
        super.release();
        // Clearing the singleton makes the next getInstance build a fresh manager whose sound IDs
        // start at zero, so every sound is loaded again.
        sInstance = null;
    }
}
