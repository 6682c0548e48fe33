/*
 * Finishes a refresh on a SmartRefreshLayout in two runs, with state selecting the stage. The
 * first run resets a stale Refreshing left in x0, cancels a running header drag animation, or,
 * when w0 is Refreshing and q0 and s0 exist, advances state, reposts itself after delay, enters
 * RefreshFinish and calls o(false). The second run asks q0.finish for a collapse duration and
 * replays pending touch gestures as synthetic events. It then animates b_3 back to 0 or, when b_3
 * is already 0, resets the spinner and phase directly.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import constant.RefreshPhase;
import content.ContentScrollListener;

public final class RefreshCheckRunnable implements Runnable {

    public final SmartRefreshLayout layout;
    public final int delay;
    public int state;

    public RefreshCheckRunnable(SmartRefreshLayout layout, int delay) {
        this.layout = layout;
        this.delay = delay;
        state = 0;
    }

    @Override
    public final void run() {
        ContentScrollListener spinnerUpdateListener = null;
        SmartRefreshLayout sl = layout;
        switch (state) {
            case 0:
                // Each matched case breaks out, so at most one of the three stage-0 actions runs.
                if (sl.w0 == RefreshPhase.None && sl.x0 == RefreshPhase.Refreshing) {
                    sl.x0 = RefreshPhase.None;
                    break;
                }
                ValueAnimator valueAnimator = sl.F0;
                if (valueAnimator != null && sl.w0.isHeader &&
                        (sl.w0.isDragging || sl.w0 == RefreshPhase.RefreshReleased)) {
                    sl.F0 = null;
                    valueAnimator.cancel();
                    sl.v0.handleRefreshState(RefreshPhase.None);
                    break;
                }
                if (sl.w0 == RefreshPhase.Refreshing && sl.q0 != null &&
                        sl.s0 != null) {
                    // state moves on before the post, so the repeat run takes the default branch.
                    state++;
                    sl.u0.postDelayed(this, delay);
                    sl.m(RefreshPhase.RefreshFinish);
                    // Boolean.FALSE == Boolean.TRUE compares two distinct constant objects, so o
                    // receives false.
                    sl.o(Boolean.FALSE == Boolean.TRUE);
                }
                break;
            default: {
                int collapseDuration = sl.q0.finish(sl);
                // Integer.MAX_VALUE from finish ends the sequence with the spinner left where it
                // is.
                if (collapseDuration >= Integer.MAX_VALUE) return;
                // Each flag is cleared after its replay, so a pending gesture is replayed at most
                // once.
                if (sl.n || sl.c0) {
                    long eventTime = System.currentTimeMillis();
                    if (sl.n) {
                        float currentYPos = sl.i = sl.k;
                        sl.d = 0;
                        sl.n = false;
                        // The DOWN event is placed at k + b_3 - 2 * a and the MOVE at k + b_3;
                        // with k = 300, b_3 = 100 and a = 8 they land at 384 and 400.
                        MotionEvent tevB = MotionEvent.obtain(
                                eventTime, eventTime, MotionEvent.ACTION_DOWN, sl.j,
                                currentYPos + sl.b_3 - sl.a * 2, 0
                        );
                        SmartRefreshLayout.a(sl, tevB);
                        MotionEvent tevM = MotionEvent.obtain(
                                eventTime, eventTime, MotionEvent.ACTION_MOVE, sl.j,
                                sl.k + sl.b_3, 0
                        );
                        SmartRefreshLayout.b(sl, tevM);
                    }
                    if (sl.c0) {
                        sl.b0 = 0;
                        MotionEvent tevU = MotionEvent.obtain(
                                eventTime, eventTime, MotionEvent.ACTION_UP, sl.j,
                                sl.k, 0
                        );
                        SmartRefreshLayout.c(sl, tevU);
                        sl.c0 = false;
                        sl.d = 0;
                    }
                }
                // A positive b_3 animates to 0 over collapseDuration with y and f. When N is set
                // and both the animator and listener exist, each frame also feeds the s0 scroll
                // listener.
                if (sl.b_3 > 0) {
                    ValueAnimator anim = sl.g(
                            0, collapseDuration, sl.y, sl.f
                    );
                    if (sl.N) {
                        spinnerUpdateListener = sl.s0.scrollListener(sl.b_3);
                    }
                    if (anim != null && spinnerUpdateListener != null) {
                        anim.addUpdateListener(spinnerUpdateListener);
                    }
                } else if (sl.b_3 < 0) {
                    // A negative b_3 collapses the same way but without a listener.
                    sl.g(0, collapseDuration, sl.y, sl.f);
                } else {
                    // At 0 nothing needs animating, so the spinner is set and the phase goes
                    // straight to None.
                    sl.v0.moveSpinner(0, false);
                    sl.v0.handleRefreshState(RefreshPhase.None);
                }
            }
        }
    }
}
