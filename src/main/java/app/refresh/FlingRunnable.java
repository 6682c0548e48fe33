/*
 * Continues a fling on a SmartRefreshLayout by reposting itself every 10 ms. Each run decays the
 * stored velocity, turns elapsed time into a pixel step and moves the spinner by it. Once the new
 * offset no longer shares the sign of b_3, the spinner resets to 0 and the negated velocity goes
 * to the content view's own fling. A run acts only while E0 refers to this instance and the phase
 * is not finishing, so clearing E0 stops the chain.
 */
package app.refresh;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import util.DensityUtil;

public final class FlingRunnable implements Runnable {

    public final SmartRefreshLayout layout;

    public long startTime;
    public long lastTime;
    public float velocity;
    public int lastOffset;

    public FlingRunnable(SmartRefreshLayout layout, float velocity) {
        this.layout = layout;
        startTime = 0;
        lastTime = AnimationUtils.currentAnimationTimeMillis();
        this.velocity = velocity;
        lastOffset = layout.b_3;
    }

    @Override
    public final void run() {
        SmartRefreshLayout sl = layout;
        if (sl.E0 == null || sl.E0 != this || sl.w0.isFinishing) return;

        long now = AnimationUtils.currentAnimationTimeMillis();
        long frames = now - lastTime;
        velocity *= Math.pow(0.98f, (now - startTime) / (1000f / 10));
        // Step in pixels is elapsed milliseconds over 1000 times velocity; 10 ms at 2000 px/s
        // gives 20 px.
        float velocity = frames * 1f / 1000 * this.velocity;
        // A step of 1 px or less ends the chain by clearing E0 without moving the spinner.
        if (Math.abs(velocity) > 1) {
            lastTime = now;
            int offset = (int) (lastOffset + velocity);
            lastOffset = offset;
            // The product is positive only when both are nonzero with the same sign; b_3 = -50
            // with offset -30 continues, offset 5 stops.
            if (sl.b_3 * offset > 0) {
                sl.v0.moveSpinner(offset, true);
                sl.u0.postDelayed(this, 10);
            } else {
                sl.E0 = null;
                sl.v0.moveSpinner(0, true);
                View scrollerView = sl.s0.contentView;
                float density = DensityUtil.density;
                // Only these five scrolling view types receive the negated velocity; any other
                // content view gets no fling.
                if (scrollerView instanceof ScrollView) {
                    ((ScrollView) scrollerView).fling((int) -this.velocity);
                } else if (scrollerView instanceof AbsListView) {
                    ((AbsListView) scrollerView).fling((int) -this.velocity);
                } else if (scrollerView instanceof WebView) {
                    ((WebView) scrollerView).flingScroll(0, (int) -this.velocity);
                } else if (scrollerView instanceof NestedScrollView) {
                    ((NestedScrollView) scrollerView).fling((int) -this.velocity);
                } else if (scrollerView instanceof RecyclerView) {
                    ((RecyclerView) scrollerView).fling(0, (int) -this.velocity);
                }
                // Only a positive step clears B0 here; a negative one leaves it set.
                if (sl.B0 && velocity > 0) {
                    sl.B0 = false;
                }
            }
        } else sl.E0 = null;
    }
}
