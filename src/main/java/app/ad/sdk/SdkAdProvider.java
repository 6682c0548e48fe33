/*
 * Bridges the app's ad calls to the KsAdSDK library. initSdk starts the SDK with an app id and
 * stores config on the inherited field. Each show or load method builds a KsScene from the
 * placement key and asks the SDK's load manager to fetch the ad, passing a listener that receives
 * the result together with this provider, the activity and the callback. The inherited debug flag
 * swaps the app id and each scene id for a fixed test value. initSdk is the only place that calls
 * KsAdSDK.init.
 */
package app.ad.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

import adsdk.AdSdkBase;

public final class SdkAdProvider extends AdSdkBase {
    /**
     * Set on the first showInteractionAd call and never cleared in this class, so at most one
     * interstitial request is made per provider instance.
     */
    public boolean interactionShown;

    @Override
    public final void showRewardAd(Activity activity, String adKey, IEventStat.IStatEventCallback callback) {
        LogUtil.e("init showRewardAd = ", adKey);
        // When debug is off, the key must be a decimal long; otherwise Long.parseLong throws
        // NumberFormatException before any SDK call is made.
        KsScene scene = new KsScene.Builder(debug ? 90009001L : Long.parseLong(adKey))
                .setBackUrl("ksad://returnback")
                .build();
        // The loaded ad is handled by RewardAdListener, which is given this provider, the activity
        // and the callback.
        RewardAdListener adListener = new RewardAdListener(this, activity, callback);
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, adListener);
    }

    @Override
    public final void showInteractionAd(Activity activity, String adKey, IEventStat.IStatEventCallback callback) {
        if (interactionShown) {
            return;
        }
        // The flag is set before the load starts, so even a request that later fails blocks
        // further interstitials from this instance.
        interactionShown = true;
        LogUtil.e("init showInteractionAd = ", adKey);
        KsScene scene = new KsScene.Builder(debug ? 4000000276L : Long.parseLong(adKey))
                .setBackUrl("ksad://returnback")
                .build();
        InteractionAdListener adListener = new InteractionAdListener(this, activity, callback);
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, adListener);
    }

    @Override
    public final void showBannerAd(Activity activity, String adKey, ViewGroup viewGroup, float w, float h) {

    }

    @Override
    public final void loadFeedAd(Activity activity, String adKey, ViewGroup viewGroup, float w, float h, IEventStat.IStatEventCallback callback) {
        // adNum(1) requests a single feed ad. Unlike the other scenes, no back URL is set.
        // FeedAdListener also receives viewGroup.
        KsScene scene = new KsScene.Builder(debug ? 4000000075L : Long.parseLong(adKey)).adNum(1).build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new FeedAdListener(this, activity, callback, viewGroup));
    }

    @Override
    public final void showFullScreenVideoAd(Activity activity, String adKey, IEventStat.IStatEventCallback callback) {
        LogUtil.e("init showFullVideoAd = ", adKey);
        // Full-screen video is always requested in portrait, whatever the device's current
        // orientation.
        int orientation = Configuration.ORIENTATION_PORTRAIT;
        KsScene scene = new KsScene.Builder(debug ? 90009002L : Long.parseLong(adKey))
                .setBackUrl("ksad://returnback")
                .screenOrientation(orientation)
                .build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        FullScreenAdListener adListener = new FullScreenAdListener(this, activity, callback);
        loadManager.loadFullScreenVideoAd(scene, adListener);
    }

    @Override
    public final void initSdk(Context context, AppConfigManager.ADConfig config) {
        this.config = config;
        // result is the boolean from KsAdSDK.init and is only logged, not acted on.
        boolean result = KsAdSDK.init(context,
                new SdkConfig.Builder()
                        .appId(debug ? "90009" : config.idApp())
                        .appName(AppUtil.getName(context))
                        .showNotification(true)
                        .debug(debug)
                        .build());

        // The log prints the app id that was actually used: the test id in debug, otherwise
        // config.idApp().
        LogUtil.e("init ret = ", result, !debug ? config.idApp() : "90009");
    }
}
