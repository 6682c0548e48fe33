// Stand-in for the in-house stark framework's stark.common.basic.sound.BaseSoundManager (not served by any
// registry): a SoundPool made on first use that plays a loaded sound after a delay (the time a new load needs).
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
            mSoundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        }
    }

    protected void playSound(int soundId, long delay) {
        SoundPool pool = mSoundPool;
        mHandler.postDelayed(() -> pool.play(soundId, 1f, 1f, 1, 0, 1f), delay);
    }

    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
