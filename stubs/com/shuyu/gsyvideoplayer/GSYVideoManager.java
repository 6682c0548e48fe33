// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (the player is not served here):
// releases every player that is playing.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

public class GSYVideoManager {
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(StandardGSYVideoPlayer.PLAYING)) player.release();
    }
}
