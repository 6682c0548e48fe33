/*
 * isEnabled reports availability; showAd gets the activity, container, ad id and a relay for ad
 * events.
 */
package app.ui.splash;

import android.widget.FrameLayout;

import app.callback.AdEventRelay;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdShower {
    boolean isEnabled();
    void showAd(ADBaseSplashActivity activity, FrameLayout container, String adId, AdEventRelay relay);
}
