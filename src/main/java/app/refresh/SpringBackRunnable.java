/*
 * Springs the spinner of a SmartRefreshLayout by a decaying velocity. The constructor posts the
 * first run after 10 ms and sets a pull phase by the sign of velocity. Each run adds velocity
 * times elapsed seconds to offset and passes the result to l, until a step falls below 1 px. Runs
 * do nothing unless E0 refers to this instance, so the caller must store it there before the first
 * post fires.
 */
package app.refresh;

import android.view.animation.AnimationUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import constant.RefreshPhase;
import ads.callback.PassStatus;
import util.DensityUtil;

public final class SpringBackRunnable implements Runnable {

    public final SmartRefreshLayout layout;
    public final int targetOffset;
    public int frame;
    public float offset;
    public float velocity;
    public long lastTime;

    public SpringBackRunnable(SmartRefreshLayout layout, float velocity, int targetOffset) {
        frame = 0;
        offset = 0;
        this.layout = layout;
        this.velocity = velocity;
        this.targetOffset = targetOffset;
        lastTime = AnimationUtils.currentAnimationTimeMillis();
        layout.u0.postDelayed(this, 10);
        PassStatus statusManager = layout.v0;
        // Zero velocity counts as pulling up.
        if (velocity > 0) statusManager.handleRefreshState(RefreshPhase.PullDownToRefresh);
        else statusManager.handleRefreshState(RefreshPhase.PullUpToLoad);
    }

    @Override
    public final void run() {
        SmartRefreshLayout sl = layout;
        if (sl.E0 == null || sl.E0 != this || sl.w0.isFinishing) return;
        int hDy = Math.abs(sl.b_3);
        int dy = targetOffset;
        // Damping is harsher past the target: 0.45 with a nonzero target, 0.85 with a zero one,
        // else 0.95, each raised to 2 * frame; at frame 1 below the target the velocity keeps
        // 0.95^2 = 0.9025 of itself.
        if (hDy >= Math.abs(dy)) {
            if (dy != 0) {
                velocity *= Math.pow(0.45f, ++frame * 2);
            } else velocity *= Math.pow(0.85f, ++frame * 2);
        } else velocity *= Math.pow(0.95f, ++frame * 2);
        long now = AnimationUtils.currentAnimationTimeMillis();
        float t = 1 * (now - lastTime) / 1000f;
        float velocity = this.velocity * t;
        if (Math.abs(velocity) >= 1) {
            lastTime = now;
            offset += velocity;
            sl.l(offset);
            sl.u0.postDelayed(this, 10);
            return;
        }
        // When the spring stops, a drag phase left in x0 is cancelled for its side before E0 is
        // released.
        RefreshPhase finalState = sl.x0;
        if (finalState.isDragging && finalState.isHeader) {
            sl.v0.handleRefreshState(RefreshPhase.PullDownCanceled);
        } else if (finalState.isDragging && finalState.isFooter) {
            sl.v0.handleRefreshState(RefreshPhase.PullUpCanceled);
        }
        sl.E0 = null;
        if (Math.abs(sl.b_3) >= Math.abs(dy)) {
            // Duration is the remaining distance over density, clamped to 30..100 and times 10, so
            // 300 to 1000 ms; b_3 = 200, target 100 and density 2 give 50, so 500 ms.
            int duration = (int) (Math.abs(sl.b_3 - dy) / DensityUtil.density);
            duration = Math.min(Math.max(duration, 30), 100) * 10;
            sl.g(dy, 0, sl.y, duration);
        }
    }
}
