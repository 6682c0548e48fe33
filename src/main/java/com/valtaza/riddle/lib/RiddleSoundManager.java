/*
 * Plays three short sounds through the sound pool inherited from BaseSoundManager and loads each
 * sound on its first use. release drops the shared instance, so the next getInstance starts over
 * with nothing loaded.
 */
package com.valtaza.riddle.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class RiddleSoundManager extends BaseSoundManager {

    private static RiddleSoundManager sInstance = null;

    /**
     * 0 means "not loaded yet"; once a sound loads, the id returned by the pool's load is stored
     * here and reused on later calls.
     */
    private int mClickSoundId = 0;
    private int mErrorSoundId = 0;
    private int mPassSoundId = 0;

    private RiddleSoundManager() {
    }

    public static synchronized RiddleSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new RiddleSoundManager();
        }
        return sInstance;
    }

    public void playClick() {
        initSoundPool();
        long delay = 0;
        if (mClickSoundId == 0) {
            mClickSoundId = mSoundPool.load(Utils.getApp(), R.raw.click, 1);
            // Loading is asynchronous, so only the call that loads a sound passes a delay of 500
            // before playing it; later calls play with no delay.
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
        sInstance = null;
    }
}
