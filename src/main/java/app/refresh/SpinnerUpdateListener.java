/*
 * Forwards each animation frame's value to v0.moveSpinner with false, so an animator drives the
 * spinner position.
 */
package app.refresh;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SmartRefreshLayout layout;

    public SpinnerUpdateListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer, as from ValueAnimator.ofInt; a float animator
        // throws ClassCastException here.
        layout.v0.moveSpinner((Integer) animation.getAnimatedValue(), false);
    }
}
