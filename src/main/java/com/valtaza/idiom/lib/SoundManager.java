/*
 * Process-wide sound player for click, error and pass sounds. It is created lazily and shares the
 * pool from BaseSoundManager. Each play method first makes sure the pool exists, loads its sound
 * on first use, and then delays that first play by 500 ms. release clears the stored ids, so the
 * next play loads the sound again.
 */
package com.valtaza.idiom.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

/**
 * 声音管理.
 */
@Keep
public class SoundManager extends BaseSoundManager {

    private static SoundManager sInstance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    private SoundManager() {

    }

    /**
     * An id of 0 marks a sound that has not been loaded into the current pool.
     */
    private int mClickSoundId = 0;
    private int mErrorSoundId = 0;
    private int mPassSoundId = 0;

    public void playClick() {
        initSoundPool();
        long delay = 0;
        if (mClickSoundId == 0) {
            mClickSoundId = mSoundPool.load(Utils.getApp(), R.raw.click, 1);
            delay = 500;
        }
        playSound(mClickSoundId, delay);
    }

    public void playError() {
        initSoundPool();
        long delay = 0;
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(Utils.getApp(), R.raw.error, 1);
            delay = 500;
        }
        playSound(mErrorSoundId, delay);
    }

    public void playPass() {
        initSoundPool();
        long delay = 0;
        if (mPassSoundId == 0) {
            mPassSoundId = mSoundPool.load(Utils.getApp(), R.raw.pass, 1);
            delay = 500;
        }
        playSound(mPassSoundId, delay);
    }

    @Override
    public void release() {
        super.release();
        mClickSoundId = 0;
        mErrorSoundId = 0;
        // The ids belong to the released pool, so they are reset to 0 and each sound is loaded
        // again on its next play.
        mPassSoundId = 0;
    }
}
