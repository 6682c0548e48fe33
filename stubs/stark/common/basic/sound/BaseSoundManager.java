// Stand-in for the in-house stark framework's stark.common.basic.sound.BaseSoundManager (not served by any
// registry): a SoundPool made on first use; a sound plays after the given delay (time for a new one to load).
package stark.common.basic.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

public class BaseSoundManager {
    protected SoundPool mSoundPool;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected void initSoundPool() {
        if (mSoundPool == null) {
            mSoundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        }
    }

    protected void playSound(int soundId, long delayMs) {
        SoundPool pool = mSoundPool;
        mHandler.postDelayed(() -> {
            if (pool == mSoundPool) pool.play(soundId, 1f, 1f, 1, 0, 1f);
        }, delayMs);
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
