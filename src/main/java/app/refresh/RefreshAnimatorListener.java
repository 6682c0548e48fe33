/*
 * Reacts to the end of a refresh-related animation, chosen by mode. Mode 0 only forwards
 * loadingEnabled to setStateDirectLoading. Any other mode stamps y0 with the current time and
 * enters Refreshing. It then either reloads the idiom dictionary page through the DictPageCallback
 * or, when there is no callback, calls h(3000). Last, it starts the q0 header animation when one
 * is set.
 */
package app.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import constant.RefreshPhase;
import flc.ast.activity.DictPageCallback;
import flc.ast.activity.IdiomDictActivity;
import flc.ast.databinding.ActivityIdiomDictBinding;
import header.HeaderComponent;

public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final SmartRefreshLayout layout;
    public final boolean loadingEnabled;

    public RefreshAnimatorListener(int mode, SmartRefreshLayout layout, boolean loadingEnabled) {
        this.mode = mode;
        this.layout = layout;
        this.loadingEnabled = loadingEnabled;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                layout.setStateDirectLoading(loadingEnabled);
                break;
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                SmartRefreshLayout sl = layout;
                sl.y0 = currentTimeMillis;
                sl.m(RefreshPhase.Refreshing);
                DictPageCallback dictPageCb = sl.V;
                if (dictPageCb != null) {
                    // With a callback but loadingEnabled false, no reload and no h call happen.
                    if (loadingEnabled) {
                        IdiomDictActivity activity = dictPageCb.activity;
                        // The page resets to 0 first, so the reload starts from the top: the
                        // active query runs again when one is set, otherwise the idiom list is
                        // loaded.
                        IdiomDictActivity.setPage(activity, 0);
                        if (IdiomDictActivity.getIsQuery(activity)) {
                            IdiomDictActivity.doQueryIdiom(activity, IdiomDictActivity.getQueryText(activity));
                        } else {
                            IdiomDictActivity.loadIdiom(activity);
                        }
                        ((ActivityIdiomDictBinding) activity.mDataBinding).refreshLayout.h(IdiomDictActivity.getRefreshTime(activity));
                    }
                } else {
                    sl.h(3000);
                }
                HeaderComponent listener = sl.q0;
                if (listener != null) {
                    int i = sl.g0;
                    // The second argument is g0 scaled by m0 and truncated; g0 = 100 and m0 = 2.5
                    // give 250.
                    listener.startAnimation(sl, i, (int) (sl.m0 * i));
                }
            }
        }
    }
}
