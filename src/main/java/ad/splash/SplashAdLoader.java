/*
 * Builds an ad slot sized to the full screen and starts a splash load. Results go to a
 * SplashAdCallback, with a timeout taken from the shared config.
 */
package ad.splash;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import adbase.SplashAdHelper;
import app.callback.AdEventRelay;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashAdLoader extends SplashAdHelper
{
    @Override
    public final void loadSplashAd(ADBaseSplashActivity activity,FrameLayout container,String codeId,AdEventRelay callback)
    {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        
        // Width is converted from pixels to dp with 0.5 added; e.g. 1080 px at density 3 gives 360
        // dp, sent as 360.5.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        // A non-positive density is replaced by 1 to avoid dividing by zero or flipping the sign.
        if(density <= 0) density = 1;
        float dp = screenWidth / density;
        float expressViewWidth = dp + 0.5f;
        
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Status bar height is added before conversion; e.g. 2340 px plus 80 px at density 3 gives
        // about 806.67 dp, sent as 807.17.
        screenHeight += DensityUtil.getStatusBarHeight(activity);
        density = activity.getResources().getDisplayMetrics().density;
        if(density <= 0) density = 1;
        dp = screenHeight / density;
        float expressViewHeight = dp + 0.5f;
        LogUtil.e("onLoadAdSplash");
        
        AdSlot adSlot = new AdSlot.Builder()
                // 测试模式下使用固定的代码位
                .setCodeId(AdConfigHolder.config.testMode ? "YOUR_SPLASH_CODE_ID" : codeId)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        adNative.loadSplashAd(adSlot, new SplashAdCallback(this,activity,callback,container), AdConfigHolder.config.idConfig.idSplashTimeout());
    }
}
