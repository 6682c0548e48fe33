// Stand-in for the in-house stark framework's stark.common.basic.utils.CountDownTimer (not served by any
// registry): counts whole seconds down on the main thread, telling its listener each second and at zero.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {

    public interface IListener {
        void onUpdateTime(int curTime);

        void onEnd();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mOriTime;
    private int mCurTime;
    private boolean mRunning;
    private IListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mCurTime--;
            if (mListener != null) mListener.onUpdateTime(mCurTime);
            if (mCurTime > 0) {
                mHandler.postDelayed(this, 1000);
                return;
            }
            mRunning = false;
            if (mListener != null) mListener.onEnd();
        }
    };

    public CountDownTimer(int oriTime) {
        mOriTime = oriTime;
        mCurTime = oriTime;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setOriTime(int oriTime) {
        mOriTime = oriTime;
    }

    /** Goes on from the time left; does nothing while running or after the end. */
    public void start() {
        if (mRunning || mCurTime <= 0) return;
        mRunning = true;
        if (mListener != null) mListener.onUpdateTime(mCurTime);
        mHandler.postDelayed(mTick, 1000);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void restart() {
        stop();
        mCurTime = mOriTime;
        start();
    }
}
