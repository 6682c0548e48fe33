/*
 * Handles the splash ad's load and render callbacks for one activity. Each failure logs the SDK
 * error, reports a status string through the loader and skips the splash. A successful render
 * shows the ad in the given container and attaches a SplashEventListener.
 */
package ad.splash;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.callback.AdEventRelay;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdCallback implements TTAdNative.CSJSplashAdListener
{
    public final SplashAdLoader loader;
    public final ADBaseSplashActivity activity;
    public final AdEventRelay callback;
    public final FrameLayout container;

    public SplashAdCallback(SplashAdLoader loader,ADBaseSplashActivity activity, AdEventRelay callback,FrameLayout container)
    {
        this.loader = loader;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error)
    {
        LogUtil.e("onSplashLoadFail: " + error.getCode(), error.getMsg());
        loader.report(activity, "error");
        callback.skipSplash();
    }
    
    /**
     * Nothing happens on load success; display waits for onSplashRenderSuccess.
     */
    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad)
    {
    }
    
    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, final CSJAdError error)
    {
        LogUtil.e("onSplashRenderFail: " + error.getCode(), error.getMsg());
        loader.report(activity, "timeout");
        callback.skipSplash();
    }
    
    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad)
    {
        LogUtil.e("onSplashAdLoad" + ad);
        if(ad == null)
        {
            loader.report(activity, "ad_null");
            callback.skipSplash();
            return;
        }
        View ad_view = ad.getSplashView();
        // A finishing activity does not get the ad and is reported as view_null, the same as a
        // missing view.
        if(ad_view != null && !activity.isFinishing())
        {
            loader.report(activity, "success");

            // Clearing the container first leaves no earlier views beside the splash.
            container.removeAllViews();
            // 将广告显示到自定义容器上
            ad.showSplashView(container);
        }
        else
        {
            loader.report(activity, "view_null");
            callback.skipSplash();
        }
        // Reached in both branches, so the listener is attached even after skipSplash has been
        // called.
        ad.setSplashAdListener(new SplashEventListener(this));
    }
}
