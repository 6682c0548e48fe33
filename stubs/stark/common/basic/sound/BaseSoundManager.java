// Stand-in for the in-house stark framework's stark.common.basic.sound.BaseSoundManager (not served by any
// registry): one SoundPool whose loaded sounds are played, after a delay while a new one loads.
package stark.common.basic.sound;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

public class BaseSoundManager {
    protected SoundPool mSoundPool;

    protected void initSoundPool() {
        if (mSoundPool == null) mSoundPool = new SoundPool.Builder().setMaxStreams(4).build();
    }

    protected void playSound(int soundId, long delayMillis) {
        SoundPool pool = mSoundPool;
        new Handler(Looper.getMainLooper()).postDelayed(() -> pool.play(soundId, 1, 1, 1, 0, 1), delayMillis);
    }

    public void release() {
        if (mSoundPool != null) mSoundPool.release();
        mSoundPool = null;
    }
}
