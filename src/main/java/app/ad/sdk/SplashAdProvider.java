/*
 * Checks that a splash placement key can serve as a long id. If it can, the KsAdSDK load manager
 * is asked for a splash ad whose result goes to SplashLoadListener; if not, the callback is told
 * to skip the splash at once.
 */
package app.ad.sdk;

import app.callback.AdEventRelay;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.math.BigInteger;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import adconfig.AdConfigHolder;
import splash.SplashAdHelper;

public final class SplashAdProvider extends SplashAdHelper {
    @Override
    public final void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adKey, AdEventRelay callback) {
        // Rejects null or empty keys, any non-digit including a minus sign, and values wider than
        // 63 bits. For example, 9223372036854775807 passes and 9223372036854775808 fails, so
        // Long.parseLong below cannot overflow.
        if (TextUtils.isEmpty(adKey) || !TextUtils.isDigitsOnly(adKey) || new BigInteger(adKey).bitLength() > 63) {
            LogUtil.e("无效的快手开屏广告ID");
            callback.skipSplash();
            return;
        }
        KsScene scene = new KsScene.Builder(AdConfigHolder.debug ? 4000000042L : Long.parseLong(adKey)).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadSplashScreenAd(scene, new SplashLoadListener(this, activity, callback, container));
    }
}
