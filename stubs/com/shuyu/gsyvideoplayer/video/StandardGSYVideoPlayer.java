// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (the player is not served
// here): a renderer with no decoder. It shows its thumb view, takes the url, and records play and release in
// its state (getCurrentState: CURRENT_STATE_NORMAL, CURRENT_STATE_PLAYING) and in the calls of its callback.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.List;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    /** The players that play now. */
    public static final List<StandardGSYVideoPlayer> PLAYING = new ArrayList<>();
    private GSYSampleCallBack mCallBack = new GSYSampleCallBack();
    private String mUrl;
    private int mState = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        return true;
    }

    public void setThumbImageView(View view) {
        removeAllViews();
        addView(view);
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
    }

    public void startPlayLogic() {
        mCallBack.onStartPrepared(mUrl);
        mState = CURRENT_STATE_PLAYING;
        PLAYING.add(this);
        mCallBack.onPrepared(mUrl);
    }

    public void release() {
        mState = CURRENT_STATE_NORMAL;
        PLAYING.remove(this);
    }

    public int getCurrentState() {
        return mState;
    }

    public String getUrl() {
        return mUrl;
    }
}
