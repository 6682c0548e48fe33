/*
 * Receives the outcome of a splash load request. On error it records an "error" stat and skips the
 * splash. On success it gets the ad view, wired to SplashInteractionListener so later display
 * events can end the splash, puts it in the container and records "success".
 */
package app.ad.sdk;

import app.callback.AdEventRelay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import splash.SplashAdHelper;

public final class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    public final SplashAdProvider provider;
    public final ADBaseSplashActivity activity;
    public final AdEventRelay callback;
    public final FrameLayout container;

    public SplashLoadListener(SplashAdProvider provider, ADBaseSplashActivity activity, AdEventRelay callback, FrameLayout container) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil.e(code, msg);
        SplashAdHelper.statSplashEvent(activity, "error");
        callback.skipSplash();
    }

    @Override
    public void onRequestResult(int count) {

    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        LogUtil.e(ksSplashScreenAd.toString());
        View view = ksSplashScreenAd.getView(activity, new SplashInteractionListener(callback));
        // The view is attached only while the activity is not finishing, but the success stat is
        // recorded either way.
        if (!activity.isFinishing()) {
            container.removeAllViews();
            // -1 for width and height is MATCH_PARENT, so the ad fills the container that was just
            // emptied.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            container.addView(view);
        }
        SplashAdHelper.statSplashEvent(activity, "success");
    }
}
