/*
 * Runs a follow-up when an animation ends, chosen by mode. Mode 0 treats target as a
 * SmartRefreshLayout and clears F0. It then drops to RefreshPhase.None if b_3 is 0 and w0 is not
 * None, opening or dragging; otherwise it sets the vice state to w0 when w0 differs from x0. Any
 * other mode finishes a load: B0 is cleared, o(true) runs when auto-load is on, and LoadFinishing
 * becomes None.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import constant.RefreshPhase;
import ad.banner.BannerNotifyRunnable;

public final class AnimationEndHandler extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;

    public AnimationEndHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                SmartRefreshLayout sl = (SmartRefreshLayout) target;
                sl.F0 = null;
                if (sl.b_3 == 0 && sl.w0 != RefreshPhase.None &&
                        !sl.w0.isOpening && !sl.w0.isDragging) sl.m(RefreshPhase.None);
                else if (sl.w0 != sl.x0) sl.setViceState(sl.w0);
                break;
            }
            default: {
                // The cast chain needs the banner runnable's target to be a LoadCheckRunnable;
                // anything else throws ClassCastException.
                LoadCheckRunnable lcr =
                        (LoadCheckRunnable) (((BannerNotifyRunnable) target).target);
                SmartRefreshLayout sl = lcr.layout;
                sl.B0 = false;
                if (lcr.autoLoad) { sl.o(true); }
                sl = lcr.layout;
                if (sl.w0 == RefreshPhase.LoadFinishing) sl.m(RefreshPhase.None);
            }
        }
    }
}
