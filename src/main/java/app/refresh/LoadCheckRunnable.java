/*
 * Finishes a load on a SmartRefreshLayout in two runs, with state selecting the stage. The first
 * run resolves phases: it resets a stale Loading left in x0, cancels a running footer drag
 * animation, or, when w0 is Loading and r0 and s0 exist, advances state, reposts itself after
 * delay and enters LoadFinishing. The second run takes a collapse duration from r0.finish, replays
 * pending touch gestures as synthetic events and posts a BannerNotifyRunnable carrying the offset
 * still to collapse.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import constant.RefreshPhase;
import ad.banner.BannerNotifyRunnable;

public final class LoadCheckRunnable implements Runnable {

    public final SmartRefreshLayout layout;

    public final int delay;
    public final boolean autoLoad;
    public int state;

    public LoadCheckRunnable(int delay, SmartRefreshLayout ll, boolean autoLoad) {
        layout = ll;
        this.delay = delay;
        this.autoLoad = autoLoad;
        state = 0;
    }

    @Override
    public final void run() {
        SmartRefreshLayout sl = layout;
        switch (state) {
            case 0:
                if (sl.w0 == RefreshPhase.None && sl.x0 == RefreshPhase.Loading) {
                    sl.x0 = RefreshPhase.None;
                } else {
                    ValueAnimator valueAnimator = sl.F0;
                    if (valueAnimator != null &&
                            (sl.w0.isDragging || sl.w0 == RefreshPhase.LoadReleased) &&
                            sl.w0.isFooter) {
                        sl.F0 = null;
                        valueAnimator.cancel();
                        sl.v0.handleRefreshState(RefreshPhase.None);
                    } else if (sl.w0 == RefreshPhase.Loading && sl.r0 != null &&
                            sl.s0 != null) {
                        // Advancing state before posting makes the reposted run take the default
                        // branch.
                        state++;
                        sl.u0.postDelayed(this, delay);
                        sl.m(RefreshPhase.LoadFinishing);
                        break;
                    }
                }
                // Reached on every stage-0 path except the LoadFinishing one, which breaks out
                // first; with auto-load the layout then gets o(true).
                if (autoLoad) {
                    sl.o(true);
                    break;
                }
                break;
            default: {
                int collapseDuration = sl.r0.finish(sl);
                // A duration of Integer.MAX_VALUE from finish ends the sequence with nothing
                // replayed or posted.
                if (collapseDuration >= Integer.MAX_VALUE) return;
                int offset;
                // With auto-load, G set, b_3 negative and more content loadable, part of b_3 down
                // to -i0 is kept; b_3 = -120 and i0 = 80 keep max(-120, -80) = -80.
                if (autoLoad && sl.G && sl.b_3 < 0 && sl.s0.canLoadMore()) {
                    offset = Math.max(sl.b_3, -sl.i0);
                } else offset = 0;
                // offset becomes what is left to collapse: -120 - (-80) = -40 in that example, or
                // all of b_3 when nothing is kept.
                offset = sl.b_3 - offset;
                // Each flag is cleared after its replay, so a pending gesture is replayed at most
                // once.
                if (sl.n || sl.c0) {
                    long eventTime = System.currentTimeMillis();
                    if (sl.n) {
                        float currentYPos = sl.i = sl.k;
                        // b_3 - offset is the kept part, -80 in the example above.
                        sl.d = sl.b_3 - offset;
                        sl.n = false;
                        float corYPos = sl.F ? offset : 0;
                        MotionEvent tevB = MotionEvent.obtain(
                                eventTime, eventTime, MotionEvent.ACTION_DOWN, sl.j,
                                currentYPos + corYPos + sl.a * 2, 0
                        );
                        SmartRefreshLayout.d(sl, tevB);
                        MotionEvent tevM = MotionEvent.obtain(
                                eventTime, eventTime, MotionEvent.ACTION_MOVE, sl.j, sl.k + corYPos, 0
                        );
                        SmartRefreshLayout.e(sl, tevM);
                    }
                    if (sl.c0) {
                        sl.b0 = 0;
                        MotionEvent tevU = MotionEvent.obtain(
                                eventTime, eventTime, MotionEvent.ACTION_UP, sl.j,
                                sl.k, 0
                        );
                        SmartRefreshLayout.f(sl, tevU);
                        sl.c0 = false;
                        sl.d = 0;
                    }
                }
                // The delay is the collapse duration only while b_3 is negative, otherwise zero;
                // AnimationEndHandler expects this LoadCheckRunnable as a BannerNotifyRunnable's
                // target.
                sl.u0.postDelayed(
                        new BannerNotifyRunnable(offset, 7, this),
                        sl.b_3 < 0 ? collapseDuration : 0
                );
            }
        }
    }
}
