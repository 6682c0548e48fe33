/*
 * Ends the splash on display events: finishing, failing to show and being skipped each call
 * callback.skipSplash(). Clicks, show start and download-tip dialog events are ignored.
 */
package app.ad.sdk;

import app.callback.AdEventRelay;

import com.kwad.sdk.api.KsSplashScreenAd;

public final class SplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final AdEventRelay callback;

    public SplashInteractionListener(AdEventRelay callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShowEnd() {
        callback.skipSplash();
    }

    @Override
    public void onAdShowError(int code, String msg) {
        // code and msg are dropped; a show error ends the splash just like a normal finish.
        callback.skipSplash();
    }

    @Override
    public void onAdShowStart() {

    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onSkippedAd() {
        callback.skipSplash();
    }
}
