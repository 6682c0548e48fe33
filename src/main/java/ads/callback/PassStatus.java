/*
 * Adapts callbacks from many listener interfaces into one class. Each instance carries an integer
 * kind and an owner object, and the callbacks cast the owner to the type their branch expects
 * before forwarding the event to it. Most ad callbacks turn an event into a SparseArray payload
 * and hand it to a callback function stored on the owner, returning quietly when that callback is
 * null. The payload is either filled by hand with a status code under key -99999987 or passed
 * through a_2.g with that same key. Load callbacks create the owner's ad holder on first use and
 * send it under key 50005, while errors travel as AdErrorInfo under 50006. The remaining methods
 * read an identifier from a content provider, wrap a remote switch or weather result for the
 * owner, and drive the header, footer and content of a SmartRefreshLayout from its state and drag
 * offset.
 */
package ads.callback;

import app.callback.AdEventRelay;
import app.callback.BrainTwisterDataHolder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.more.CommonMoreInfoActivity;

import ads.nativeexpress.AdErrorInfo;
import ads.nativeexpress.ExpressVideoLoader;
import ads.nativeexpress.InterstitialAdLoader;
import ads.nativeexpress.NativeAdHolder;
import ads.nativeexpress.NativeAdLoader;
import ads.nativeexpress.NativeAdWrapper;
import ads.nativeexpress.RewardVideoAdHolder;
import ads.nativeexpress.RewardVideoAdLoader;
import ads.nativeexpress.SearchTextWatcher;
import ads.nativeexpress.SplashEventListener;

import ad.banner.BannerAdBridge;
import ad.banner.FullVideoAdBridge;
import ad.banner.NativeAdImpl;
import ad.banner.SdkInitHolder;

import app.ui.splash.SplashAdShower;

import titlebar.TitleBarListener;

import weather.WeatherCallback;

import java.util.List;
import java.util.Map;

import stark.common.apis.base.Weather;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkWeather;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Pairs a kind with an owner, and no branch checks the owner's type, so a wrong pairing fails with
 * ClassCastException at the first callback that casts it. The same kind number can mean different
 * owners in different methods: kind 5 routes video events to an ExpressVideoLoader, while kind 7
 * routes clicks and cached video to an InterstitialAdLoader. In methods that switch on kind, a
 * kind that is not listed falls to the default branch and its owner type, except in onVideoPause
 * and onVideoStart, where it is ignored.
 */
public final class PassStatus implements SayingDao, TitleBarListener, NativeADUnifiedListener, NativeADEventListener, NativeADMediaListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, GDTAppDialogClickListener, IReqRetCallback, SplashAdShower, WeatherCallback {
    /**
     * Selects the branch in every switch below and is fixed at construction; kind 16 also makes
     * toString treat the owner as a String.
     */
    public final int kind;
    /**
     * Receives every forwarded event. It is public and mutable, and the one-argument constructor
     * leaves it null, so it must be assigned before any callback that casts it runs.
     */
    public Object owner;

    public PassStatus(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Defers entirely to the owner, which must itself be a SplashAdShower, so this instance can
     * wrap another shower.
     */
    @Override
    public boolean isEnabled() {
        return ((SplashAdShower) this.owner).isEnabled();
    }

    /**
     * Kind 15 turns an AppSwitchBean into a Boolean for the owner; every other kind converts a
     * StkWeather into a Weather. In both cases a null owner silently drops the result.
     */
    @Override
    public void onResult(boolean success, String message, Object result) {
        switch (this.kind) {
            case 15: {
                // A fresh bean is serialized with j_2.d and passed to g_2.K under switchKey; when
                // the request returns no bean, the null branch reads a string from g_2.z under
                // that same key and parses it instead.
                AppSwitchBean appSwitchBean = (AppSwitchBean) result;
                String switchKey = AppSwitchApi.a("getPaySwitch");
                // Defaults to on, so no bean plus an empty cached string gives the owner true. Any
                // non-zero value counts as on: a bean with value 0 gives false, and value 2 gives
                // true.
                boolean switchOn = true;
                if (appSwitchBean != null) {
                    com.blankj.utilcode.util.g_2.K(switchKey, com.blankj.utilcode.util.j_2.d(appSwitchBean));
                    switchOn = appSwitchBean.value != 0;
                } else {
                    String cachedJson = com.blankj.utilcode.util.g_2.z(switchKey);
                    if (!TextUtils.isEmpty(cachedJson)) {
                        switchOn = ((AppSwitchBean) com.blankj.utilcode.util.j_2.a(cachedJson, AppSwitchBean.class)).value != 0;
                    }
                }
                IReqRetCallback callback = (IReqRetCallback) this.owner;
                if (callback == null) {
                    return;
                }
                // success and message pass through unchanged, even when switchOn came from the
                // cached string rather than from result.
                callback.onResult(success, message, Boolean.valueOf(switchOn));
                return;
            }
            default: {
                StkWeather stkWeather = (StkWeather) result;
                // The bean is serialized with j_2.d and read back as a Weather with j_2.a; a null
                // StkWeather yields a null Weather, which is still delivered.
                Weather weather = stkWeather != null
                        ? (Weather) com.blankj.utilcode.util.j_2.a(com.blankj.utilcode.util.j_2.d(stkWeather), Weather.class)
                        : null;
                // The owner is cast to WeatherCallback but called through the IReqRetCallback
                // onResult signature.
                IReqRetCallback callback = (WeatherCallback) this.owner;
                if (callback == null) {
                    return;
                }
                callback.onResult(success, message, weather);
                return;
            }
        }
    }

    @Override
    public void showAd(ADBaseSplashActivity activity, FrameLayout container, String adCode, AdEventRelay relay) {
        // The owner shower is reached only when d(activity) is false, q() is true and
        // DeviceCheckUtil reports a real user device. If any one of the three fails,
        // relay.skipSplash() is called instead.
        stark.common.core.appconfig.a_2 appConfig = stark.common.core.appconfig.a_2.n();
        if (!appConfig.d(activity) && appConfig.q() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdShower) this.owner).showAd(activity, container, adCode, relay);
        } else {
            relay.skipSplash();
        }
    }

    /**
     * Handles a reward-video click by sending code 60004 to the holder's eventCallback. Until
     * onADLoad or onVideoCached has created adHolder there is nothing to notify, so an early click
     * is dropped.
     */
    @Override
    public void onADClick() {
        BrainTwisterDataHolder.log("adn onADClick");
        RewardVideoAdHolder rewardVideoAdHolder = ((RewardVideoAdLoader) this.owner).adHolder;
        if (rewardVideoAdHolder == null || rewardVideoAdHolder.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.bytedance.msdk.adapter.baidu.a_2.g(60004, sparseArray, -99999987, -99999985, Void.class);
        rewardVideoAdHolder.eventCallback.apply(sparseArray);
    }

    /**
     * Kind 4 notifies a NativeAdWrapper and kind 7 sends code 60004 through an
     * InterstitialAdLoader's holder. Kind 11 notifies a NativeAdImpl, and any other kind sends
     * code 1009 to a BannerAdBridge's mGMAd.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 4:
                BrainTwisterDataHolder.log("onADClicked");
                ((NativeAdWrapper) this.owner).notifyClicked();
                return;
            case 7: {
                BrainTwisterDataHolder.log("onADClicked");
                SearchTextWatcher searchTextWatcher = ((InterstitialAdLoader) this.owner).adHolder;
                if (searchTextWatcher == null || searchTextWatcher.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60004, sparseArray, -99999987, -99999985, Void.class);
                searchTextWatcher.eventCallback.apply(sparseArray);
                return;
            }
            case 11:
                ((NativeAdImpl) this.owner).notifyOnClickAd();
                return;
            default: {
                // Banner events use a typed SparseArray and go to mGMAd rather than to an
                // eventCallback; a null mGMAd drops the event.
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.owner;
                if (bannerAdBridge.mGMAd == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                com.bytedance.msdk.adapter.baidu.a_2.g(1009, sparseArray, -99999987, -99999985, Void.class);
                bannerAdBridge.mGMAd.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Reward-video close sends code 60006, with the same null rules as onADClick.
     */
    @Override
    public void onADClose() {
        BrainTwisterDataHolder.log("adn onADClose");
        RewardVideoAdHolder rewardVideoAdHolder = ((RewardVideoAdLoader) this.owner).adHolder;
        if (rewardVideoAdHolder == null || rewardVideoAdHolder.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.bytedance.msdk.adapter.baidu.a_2.g(60006, sparseArray, -99999987, -99999985, Void.class);
        rewardVideoAdHolder.eventCallback.apply(sparseArray);
    }

    /**
     * Interstitial counterpart of onADClose: it sends the same code 60006, but the holder is the
     * InterstitialAdLoader's SearchTextWatcher.
     */
    @Override
    public void onADClosed() {
        BrainTwisterDataHolder.log("onADClose");
        SearchTextWatcher searchTextWatcher = ((InterstitialAdLoader) this.owner).adHolder;
        if (searchTextWatcher == null || searchTextWatcher.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.bytedance.msdk.adapter.baidu.a_2.g(60006, sparseArray, -99999987, -99999985, Void.class);
        searchTextWatcher.eventCallback.apply(sparseArray);
    }

    /**
     * Exposure sends 60009 to a NativeAdWrapper for kind 4, 1008 to a BannerAdBridge by default,
     * and calls notifyOnShowAd for kind 11. The wrapper branch checks only eventCallback, because
     * the wrapper itself is the owner.
     */
    @Override
    public void onADExposed() {
        switch (this.kind) {
            case 4: {
                BrainTwisterDataHolder.log("onADExposed");
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.owner;
                if (nativeAdWrapper.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60009, sparseArray, -99999987, -99999985, Void.class);
                nativeAdWrapper.eventCallback.apply(sparseArray);
                return;
            }
            case 11:
                ((NativeAdImpl) this.owner).notifyOnShowAd();
                return;
            default: {
                MediationBaseAdBridge bannerAdBridge = (BannerAdBridge) this.owner;
                if (bannerAdBridge.mGMAd == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                com.bytedance.msdk.adapter.baidu.a_2.g(1008, sparseArray, -99999987, -99999985, Void.class);
                bannerAdBridge.mGMAd.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Interstitial exposure uses the same 60009 code as the native wrapper, and it is dropped
     * while the holder is missing.
     */
    @Override
    public void onADExposure() {
        BrainTwisterDataHolder.log("onADExposure");
        SearchTextWatcher searchTextWatcher = ((InterstitialAdLoader) this.owner).adHolder;
        if (searchTextWatcher == null || searchTextWatcher.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.bytedance.msdk.adapter.baidu.a_2.g(60009, sparseArray, -99999987, -99999985, Void.class);
        searchTextWatcher.eventCallback.apply(sparseArray);
    }

    /**
     * Reports a loaded reward video with status 60000. The holder is created only if absent, so
     * whichever of onADLoad or onVideoCached fires first, both payloads carry the same
     * RewardVideoAdHolder under 50005.
     */
    @Override
    public void onADLoad() {
        BrainTwisterDataHolder.log("adn onADLoad");
        RewardVideoAdLoader rewardVideoAdLoader = (RewardVideoAdLoader) this.owner;
        // With no loadCallback the holder is not created either; a later load event that finds a
        // callback will create it then.
        if (rewardVideoAdLoader.loadCallback == null) {
            return;
        }
        if (rewardVideoAdLoader.adHolder == null) {
            // The holder takes the loader's current rewardVideoAD, and an existing holder keeps
            // that reference even if the field is replaced later.
            RewardVideoAD rewardVideoAD = rewardVideoAdLoader.rewardVideoAD;
            RewardVideoAdHolder rewardVideoAdHolder = new RewardVideoAdHolder();
            rewardVideoAdHolder.rewardVideoAD = rewardVideoAD;
            rewardVideoAdLoader.adHolder = rewardVideoAdHolder;
        }
        SparseArray sparseArray = new SparseArray();
        // Load payloads are filled by hand: the status goes under -99999987, null under -99999985,
        // and the result under 50005.
        sparseArray.put(-99999987, 60000);
        sparseArray.put(-99999985, null);
        sparseArray.put(50005, rewardVideoAdLoader.adHolder);
        rewardVideoAdLoader.loadCallback.apply(sparseArray);
    }

    @Override
    public void onADLoaded(List list) {
        BrainTwisterDataHolder.log("onADLoaded native list = " + list + " list.size = " + (list == null ? 0 : list.size()));
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.owner;
        if (nativeAdLoader.loadCallback == null) {
            return;
        }
        if (list != null && list.size() > 0) {
            SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 60000);
            sparseArray.put(-99999985, null);
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
            // Each call builds a new wrapper that starts unshown and has an AdEventRelay of kind 6
            // pointing back at it, so repeated loads never share wrapper state.
            NativeAdWrapper nativeAdWrapper = new NativeAdWrapper();
            nativeAdWrapper.shown = false;
            nativeAdWrapper.eventRelay = new AdEventRelay(nativeAdWrapper, 6);
            nativeAdWrapper.adData = nativeUnifiedADData;
            sparseArray.put(50005, nativeAdWrapper);
            nativeAdLoader.loadCallback.apply(sparseArray);
        }
    }

    /**
     * An interstitial load sends status 60008. Like onADLoad, it creates the SearchTextWatcher
     * holder once and reuses it, so a later onVideoCached sends the same object with 60003.
     */
    @Override
    public void onADReceive() {
        BrainTwisterDataHolder.log("adn onADReceive");
        InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.owner;
        if (interstitialAdLoader.loadCallback == null) {
            return;
        }
        if (interstitialAdLoader.adHolder == null) {
            UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAD;
            SearchTextWatcher searchTextWatcher = new SearchTextWatcher();
            searchTextWatcher.interstitialAD = unifiedInterstitialAD;
            interstitialAdLoader.adHolder = searchTextWatcher;
        }
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(-99999987, 60008);
        sparseArray.put(-99999985, null);
        sparseArray.put(50005, interstitialAdLoader.adHolder);
        interstitialAdLoader.loadCallback.apply(sparseArray);
    }

    /**
     * Reward-video show sends code 60002 and is dropped before the holder exists.
     */
    @Override
    public void onADShow() {
        BrainTwisterDataHolder.log("adn onADShow");
        RewardVideoAdHolder rewardVideoAdHolder = ((RewardVideoAdLoader) this.owner).adHolder;
        if (rewardVideoAdHolder == null || rewardVideoAdHolder.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.bytedance.msdk.adapter.baidu.a_2.g(60002, sparseArray, -99999987, -99999985, Void.class);
        rewardVideoAdHolder.eventCallback.apply(sparseArray);
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Forwards a dialog button press to the SDK init callback as code 8212, with the button under
     * key 8095; for example, button 1 yields a payload holding 1 at 8095. A missing initConfig or
     * init callback drops the event.
     */
    @Override
    public void onButtonClick(int button) {
        SdkInitHolder sdkInitHolder = (SdkInitHolder) this.owner;
        MediationInitConfig mediationInitConfig = sdkInitHolder.initConfig;
        if (mediationInitConfig == null || mediationInitConfig.getInitCallback() == null) {
            return;
        }
        SparseArray<Object> sparseArray = new SparseArray<>();
        com.bytedance.msdk.adapter.baidu.a_2.g(8212, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8095, button);
        sdkInitHolder.initConfig.getInitCallback().apply(sparseArray);
    }

    /**
     * A reward load failure sends status 60001, with the SDK error wrapped in AdErrorInfo under
     * 50006; adError is wrapped even when it is null.
     */
    @Override
    public void onError(AdError adError) {
        BrainTwisterDataHolder.log("adnOnError adError = " + adError);
        RewardVideoAdLoader rewardVideoAdLoader = (RewardVideoAdLoader) this.owner;
        if (rewardVideoAdLoader.loadCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(-99999987, 60001);
        sparseArray.put(-99999985, null);
        sparseArray.put(50006, new AdErrorInfo(adError));
        rewardVideoAdLoader.loadCallback.apply(sparseArray);
    }

    /**
     * The left title-bar button acts as back on the owning CommonMoreInfoActivity, while the right
     * button and title clicks below do nothing.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.owner).onBackPressed();
    }

    /**
     * Kind 3 hands the error to NativeAdLoader.notifyLoadError. Every other kind reports it to an
     * InterstitialAdLoader with the same 60001 payload that onError builds for reward video.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.kind) {
            case 3:
                BrainTwisterDataHolder.log("onNoAD adError = " + adError);
                NativeAdLoader.notifyLoadError((NativeAdLoader) this.owner, adError);
                return;
            default: {
                BrainTwisterDataHolder.log("adnOnError adError = " + adError);
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.owner;
                if (interstitialAdLoader.loadCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60001);
                sparseArray.put(-99999985, null);
                sparseArray.put(50006, new AdErrorInfo(adError));
                interstitialAdLoader.loadCallback.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Render outcomes of express views are accepted but not forwarded to any owner.
     */
    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * A reward grant sends code 60007 with the SDK's map under key 50010, forwarded as is even
     * when null or empty; nothing is sent before the holder exists.
     */
    @Override
    public void onReward(Map map) {
        com.bytedance.msdk.adapter.baidu.a_2.v("adn onReward map = ", map);
        RewardVideoAdHolder rewardVideoAdHolder = ((RewardVideoAdLoader) this.owner).adHolder;
        if (rewardVideoAdHolder == null || rewardVideoAdHolder.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.bytedance.msdk.adapter.baidu.a_2.g(60007, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(50010, map);
        rewardVideoAdHolder.eventCallback.apply(sparseArray);
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * Kind 7 reports an interstitial and the default branch a reward video, both with status 60003
     * instead of the 60008 or 60000 sent on first load. Each branch creates its holder if no
     * earlier load event did.
     */
    @Override
    public void onVideoCached() {
        switch (this.kind) {
            case 7: {
                BrainTwisterDataHolder.log("adn onVideoCached");
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.owner;
                if (interstitialAdLoader.loadCallback == null) {
                    return;
                }
                if (interstitialAdLoader.adHolder == null) {
                    UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAD;
                    SearchTextWatcher searchTextWatcher = new SearchTextWatcher();
                    searchTextWatcher.interstitialAD = unifiedInterstitialAD;
                    interstitialAdLoader.adHolder = searchTextWatcher;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60003);
                sparseArray.put(-99999985, null);
                sparseArray.put(50005, interstitialAdLoader.adHolder);
                interstitialAdLoader.loadCallback.apply(sparseArray);
                return;
            }
            default: {
                BrainTwisterDataHolder.log("adn onVideoCached");
                RewardVideoAdLoader rewardVideoAdLoader = (RewardVideoAdLoader) this.owner;
                if (rewardVideoAdLoader.loadCallback == null) {
                    return;
                }
                if (rewardVideoAdLoader.adHolder == null) {
                    RewardVideoAD rewardVideoAD = rewardVideoAdLoader.rewardVideoAD;
                    RewardVideoAdHolder rewardVideoAdHolder = new RewardVideoAdHolder();
                    rewardVideoAdHolder.rewardVideoAD = rewardVideoAD;
                    rewardVideoAdLoader.adHolder = rewardVideoAdHolder;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60003);
                sparseArray.put(-99999985, null);
                sparseArray.put(50005, rewardVideoAdLoader.adHolder);
                rewardVideoAdLoader.loadCallback.apply(sparseArray);
                return;
            }
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Kind 5 notifies an ExpressVideoLoader, and any other kind a SplashEventListener; neither
     * branch checks for a callback before notifying.
     */
    @Override
    public void onVideoClicked() {
        switch (this.kind) {
            case 5:
                BrainTwisterDataHolder.log("onVideoCompleted");
                ((ExpressVideoLoader) this.owner).notifyClicked();
                return;
            default:
                BrainTwisterDataHolder.log("onVideoCompleted");
                ((SplashEventListener) this.owner).notifyClicked();
                return;
        }
    }

    /**
     * Sends 60005 to an ExpressVideoLoader for kind 5, or to a SplashEventListener for any other
     * kind.
     */
    @Override
    public void onVideoCompleted() {
        switch (this.kind) {
            case 5: {
                BrainTwisterDataHolder.log("onVideoCompleted");
                ExpressVideoLoader expressVideoLoader = (ExpressVideoLoader) this.owner;
                if (expressVideoLoader.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60005, sparseArray, -99999987, -99999985, Void.class);
                expressVideoLoader.eventCallback.apply(sparseArray);
                return;
            }
            default: {
                BrainTwisterDataHolder.log("onVideoCompleted");
                SplashEventListener splashEventListener = (SplashEventListener) this.owner;
                if (splashEventListener.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60005, sparseArray, -99999987, -99999985, Void.class);
                splashEventListener.eventCallback.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * For express-view video completion, the view argument is only logged, and the 60005 payload
     * goes to the owning NativeAdHolder.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        BrainTwisterDataHolder.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        NativeAdHolder nativeAdHolder = (NativeAdHolder) this.owner;
        if (nativeAdHolder.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        com.bytedance.msdk.adapter.baidu.a_2.g(60005, sparseArray, -99999987, -99999985, Void.class);
        nativeAdHolder.eventCallback.apply(sparseArray);
    }

    /**
     * Three owners share this signature. Kind 6 uses a SearchTextWatcher and kind 10 a
     * RewardVideoAdLoader's holder, both with 60005, while any other kind uses a
     * FullVideoAdBridge, which gets code 1026 through mGMAd.
     */
    @Override
    public void onVideoComplete() {
        switch (this.kind) {
            case 6: {
                BrainTwisterDataHolder.log("onVideoComplete");
                SearchTextWatcher searchTextWatcher = (SearchTextWatcher) this.owner;
                if (searchTextWatcher.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60005, sparseArray, -99999987, -99999985, Void.class);
                searchTextWatcher.eventCallback.apply(sparseArray);
                return;
            }
            case 10: {
                BrainTwisterDataHolder.log("adn onVideoComplete");
                RewardVideoAdHolder rewardVideoAdHolder = ((RewardVideoAdLoader) this.owner).adHolder;
                if (rewardVideoAdHolder == null || rewardVideoAdHolder.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60005, sparseArray, -99999987, -99999985, Void.class);
                rewardVideoAdHolder.eventCallback.apply(sparseArray);
                return;
            }
            default: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                MediationBaseAdBridge fullVideoAdBridge = (FullVideoAdBridge) this.owner;
                if (fullVideoAdBridge.mGMAd == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                com.bytedance.msdk.adapter.baidu.a_2.g(1026, sparseArray, -99999987, -99999985, Void.class);
                fullVideoAdBridge.mGMAd.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * Video-error payloads are filled by hand with status 60010 and Void.class rather than null
     * under -99999985, with the AdErrorInfo under 50006.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        BrainTwisterDataHolder.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        NativeAdHolder nativeAdHolder = (NativeAdHolder) this.owner;
        if (nativeAdHolder.eventCallback == null) {
            return;
        }
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(-99999987, 60010);
        sparseArray.put(-99999985, Void.class);
        sparseArray.put(50006, new AdErrorInfo(adError));
        nativeAdHolder.eventCallback.apply(sparseArray);
    }

    /**
     * Kinds 5, 6 and 8 send the same 60010 payload to their owners. The default FullVideoAdBridge
     * branch instead sends code 1021, with the message under 8015 and the numeric code under 8014.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (this.kind) {
            case 5: {
                BrainTwisterDataHolder.log("onVideoError adError = " + adError);
                ExpressVideoLoader expressVideoLoader = (ExpressVideoLoader) this.owner;
                if (expressVideoLoader.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60010);
                sparseArray.put(-99999985, Void.class);
                sparseArray.put(50006, new AdErrorInfo(adError));
                expressVideoLoader.eventCallback.apply(sparseArray);
                return;
            }
            case 6: {
                BrainTwisterDataHolder.log("onVideoError adError = " + adError);
                SearchTextWatcher searchTextWatcher = (SearchTextWatcher) this.owner;
                if (searchTextWatcher.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60010);
                sparseArray.put(-99999985, Void.class);
                sparseArray.put(50006, new AdErrorInfo(adError));
                searchTextWatcher.eventCallback.apply(sparseArray);
                return;
            }
            case 8: {
                BrainTwisterDataHolder.log("onVideoError adError = " + adError);
                SplashEventListener splashEventListener = (SplashEventListener) this.owner;
                if (splashEventListener.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                sparseArray.put(-99999987, 60010);
                sparseArray.put(-99999985, Void.class);
                sparseArray.put(50006, new AdErrorInfo(adError));
                splashEventListener.eventCallback.apply(sparseArray);
                return;
            }
            default: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge fullVideoAdBridge = (FullVideoAdBridge) this.owner;
                // Only this branch returns on a null adError, since it reads the message and code;
                // the other branches wrap a null error into AdErrorInfo.
                if (fullVideoAdBridge.mGMAd == null || adError == null) {
                    return;
                }
                SparseArray<Object> sparseArray = new SparseArray<>();
                com.bytedance.msdk.adapter.baidu.a_2.g(1021, sparseArray, -99999987, -99999985, Void.class);
                sparseArray.put(8015, adError.getErrorMsg());
                sparseArray.put(8014, adError.getErrorCode());
                fullVideoAdBridge.mGMAd.apply(sparseArray);
                return;
            }
        }
    }

    /**
     * These video lifecycle callbacks forward nothing, so holder callbacks see only the start,
     * pause, resume, complete and error events handled elsewhere.
     */
    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Only kinds 5 and 8 forward a pause, with code 60019; every other kind returns at once. The
     * default label sits in the middle of the switch, but case 8 is still matched exactly.
     */
    @Override
    public void onVideoPause() {
        switch (this.kind) {
            case 5: {
                BrainTwisterDataHolder.log("onVideoPause");
                ExpressVideoLoader expressVideoLoader = (ExpressVideoLoader) this.owner;
                if (expressVideoLoader.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60019, sparseArray, -99999987, -99999985, Void.class);
                expressVideoLoader.eventCallback.apply(sparseArray);
                return;
            }
            case 6:
            case 7:
            default:
                return;
            case 8: {
                BrainTwisterDataHolder.log("onVideoPause");
                SplashEventListener splashEventListener = (SplashEventListener) this.owner;
                if (splashEventListener.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60019, sparseArray, -99999987, -99999985, Void.class);
                splashEventListener.eventCallback.apply(sparseArray);
                return;
            }
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    /**
     * Resume sends 60020 to an ExpressVideoLoader for kind 5 and to a SplashEventListener for any
     * other kind. Pause and start differ: they ignore kinds other than 5 and 8.
     */
    @Override
    public void onVideoResume() {
        switch (this.kind) {
            case 5: {
                BrainTwisterDataHolder.log("onVideoResume");
                ExpressVideoLoader expressVideoLoader = (ExpressVideoLoader) this.owner;
                if (expressVideoLoader.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60020, sparseArray, -99999987, -99999985, Void.class);
                expressVideoLoader.eventCallback.apply(sparseArray);
                return;
            }
            default: {
                BrainTwisterDataHolder.log("onVideoResume");
                SplashEventListener splashEventListener = (SplashEventListener) this.owner;
                if (splashEventListener.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60020, sparseArray, -99999987, -99999985, Void.class);
                splashEventListener.eventCallback.apply(sparseArray);
                return;
            }
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Start sends 60018 under the same kind rules as onVideoPause, so only kinds 5 and 8 produce a
     * payload.
     */
    @Override
    public void onVideoStart() {
        switch (this.kind) {
            case 5: {
                BrainTwisterDataHolder.log("onVideoStart");
                ExpressVideoLoader expressVideoLoader = (ExpressVideoLoader) this.owner;
                if (expressVideoLoader.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60018, sparseArray, -99999987, -99999985, Void.class);
                expressVideoLoader.eventCallback.apply(sparseArray);
                return;
            }
            case 6:
            case 7:
            default:
                return;
            case 8: {
                BrainTwisterDataHolder.log("onVideoStart");
                SplashEventListener splashEventListener = (SplashEventListener) this.owner;
                if (splashEventListener.eventCallback == null) {
                    return;
                }
                SparseArray sparseArray = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60018, sparseArray, -99999987, -99999985, Void.class);
                splashEventListener.eventCallback.apply(sparseArray);
                return;
            }
        }
    }

    @Override
    public void onVideoStop() {
    }

    // Reads one identifier from the vivo ID content provider; the type selects which one.
    public String queryId(int type, String appId) {
        Uri uri;
        // Types 1, 2 and 4 append appId to the path, so a null appId becomes the text null in the
        // URI. Types 0, 3 and 5 ignore appId, and any type outside 0 to 5 returns null before the
        // provider is touched.
        switch (type) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appId);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appId);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + appId);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                return null;
        }
        Cursor cursor = null;
        String value = null;
        try {
            // The owner must be a Context. Only the first row is read, from the column named
            // value, and a provider with no rows leaves the result null.
            cursor = ((Context) this.owner).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return value;
    }

    @Override
    public String toString() {
        // Kind 16 renders the owner string in angle brackets, so owner abc gives <abc>; other
        // kinds use Object's default text.
        switch (this.kind) {
            case 16:
                return "<" + (String) this.owner + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Leaves owner null, so it must be assigned before any owner-reading method runs; with kind
     * 16, toString would print <null>.
     */
    public PassStatus(int kind) {
        this.kind = kind;
    }

    /**
     * Records a background color in z0 for the header q0 or in A0 for the footer r0, whichever
     * equals component; a component matching neither is ignored. The Paint t0 is created lazily,
     * and only for a non-zero color. onDragOffsetChanged treats a non-zero z0 or A0 as a reason to
     * redraw.
     */
    public void applySpinnerOffset(y.b component, int backgroundColor) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.owner;
        if (smartRefreshLayout.t0 == null && backgroundColor != 0) {
            smartRefreshLayout.t0 = new Paint();
        }
        if (component.equals(smartRefreshLayout.q0)) {
            smartRefreshLayout.z0 = backgroundColor;
        } else if (component.equals(smartRefreshLayout.r0)) {
            smartRefreshLayout.A0 = backgroundColor;
        }
    }

    /**
     * Dispatches on the requested state's ordinal, so the case numbers follow the declaration
     * order of the enum constants and must change with it. Most cases either move w0 to the
     * requested state through m, when the guard for that direction holds, or only record it with
     * setViceState.
     */
    public void handleRefreshState(u.b state) {
        int ordinal = state.ordinal();
        SmartRefreshLayout layout = (SmartRefreshLayout) this.owner;
        switch (ordinal) {
            case 0: {
                // From a non-None state with b_3 at 0, the layout goes straight to None. With a
                // non-zero b_3 it calls animateToOffset(0) instead, and from None with b_3 at 0
                // nothing happens.
                u.b current = layout.w0;
                u.b none = u.b.None;
                if (current != none && layout.b_3 == 0) {
                    layout.m(none);
                    break;
                }
                if (layout.b_3 != 0) {
                    animateToOffset(0);
                }
                break;
            }
            case 1:
                // Header-side states need w0 without flag e and j(A_3) true; failing either
                // condition only sets the vice state.
                if (!layout.w0.e && layout.j(layout.A_3)) {
                    layout.m(u.b.PullDownToRefresh);
                    break;
                }
                layout.setViceState(u.b.PullDownToRefresh);
                break;
            case 2: {
                // Footer-side pull and release states also require w0 without flag f, and are
                // refused while S, G and T are all true.
                if (layout.j(layout.B)) {
                    u.b current = layout.w0;
                    if (!current.e && !current.f && (!layout.S || !layout.G || !layout.T)) {
                        layout.m(u.b.PullUpToLoad);
                        break;
                    }
                }
                layout.setViceState(u.b.PullUpToLoad);
                break;
            }
            case 3:
                // Recursion with None follows only when the cancel was taken through m; a cancel
                // recorded as the vice state is not followed by it.
                if (!layout.w0.e && layout.j(layout.A_3)) {
                    layout.m(u.b.PullDownCanceled);
                    handleRefreshState(u.b.None);
                    break;
                }
                layout.setViceState(u.b.PullDownCanceled);
                break;
            case 4:
                // Pull-up cancel omits the f check that cases 2 and 6 make.
                if (layout.j(layout.B) && !layout.w0.e && (!layout.S || !layout.G || !layout.T)) {
                    layout.m(u.b.PullUpCanceled);
                    handleRefreshState(u.b.None);
                    break;
                }
                layout.setViceState(u.b.PullUpCanceled);
                break;
            case 5:
                if (!layout.w0.e && layout.j(layout.A_3)) {
                    layout.m(u.b.ReleaseToRefresh);
                    break;
                }
                layout.setViceState(u.b.ReleaseToRefresh);
                break;
            case 6: {
                if (layout.j(layout.B)) {
                    u.b current = layout.w0;
                    if (!current.e && !current.f && (!layout.S || !layout.G || !layout.T)) {
                        layout.m(u.b.ReleaseToLoad);
                        break;
                    }
                }
                layout.setViceState(u.b.ReleaseToLoad);
                break;
            }
            case 7:
                if (!layout.w0.e && layout.j(layout.A_3)) {
                    layout.m(u.b.ReleaseToTwoLevel);
                    break;
                }
                layout.setViceState(u.b.ReleaseToTwoLevel);
                break;
            case 8:
                layout.m(u.b.TwoLevelReleased);
                break;
            case 9:
                if (!layout.w0.e && layout.j(layout.A_3)) {
                    layout.m(u.b.RefreshReleased);
                    break;
                }
                layout.setViceState(u.b.RefreshReleased);
                break;
            case 10:
                if (!layout.w0.e && layout.j(layout.B)) {
                    layout.m(u.b.LoadReleased);
                    break;
                }
                layout.setViceState(u.b.LoadReleased);
                break;
            case 11:
                // Refreshing and loading go through the layout's setters with true instead of
                // through m.
                layout.setStateRefreshing(true);
                break;
            case 12:
                layout.setStateLoading(true);
                break;
            case 13:
                layout.m(u.b.TwoLevel);
                break;
            case 14:
                // Finish requests apply only from the matching active state: RefreshFinish needs
                // w0 to be Refreshing, and u.b.w needs w0 to be Loading. Otherwise the request is
                // ignored.
                if (layout.w0 == u.b.Refreshing) {
                    layout.m(u.b.RefreshFinish);
                }
                break;
            case 15:
                if (layout.w0 == u.b.Loading) {
                    layout.m(u.b.w);
                }
                break;
            case 16:
                layout.m(u.b.TwoLevelFinish);
                break;
            default:
                break;
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpened() {
    }

    /**
     * Passes the target offset together with 0, y and f to g and returns the resulting
     * ValueAnimator; case 0 of handleRefreshState uses it to bring a non-zero b_3 back to 0.
     */
    public ValueAnimator animateToOffset(int offset) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.owner;
        return smartRefreshLayout.g(offset, 0, smartRefreshLayout.y, smartRefreshLayout.f);
    }

    /**
     * Applies a new spinner offset, with positive values on the header side and negative values on
     * the footer side. It stores the offset in b_3, may choose a drag state, shifts the content,
     * then repositions and notifies the header and footer. oldSpinner keeps the previous offset so
     * each side can tell when it is being left.
     */
    public void onDragOffsetChanged(int spinner, boolean isDragging) {
        SmartRefreshLayout layout = (SmartRefreshLayout) this.owner;
        // An unchanged offset is skipped unless the header or footer reports c().
        if (layout.b_3 == spinner) {
            t.f_2 header = layout.q0;
            if (header == null || !header.c()) {
                t.d_2 footer = layout.r0;
                if (footer == null || !((y.b) footer).c()) {
                    return;
                }
            }
        }
        int oldSpinner = layout.b_3;
        // b_3 is written before any state or layout work, so every later read of b_3 in this call
        // sees the new value.
        layout.b_3 = spinner;
        // A drag state is chosen only when x0 has d or e set, and it goes through v0. Example with
        // g0 200, o0 1, i0 100, p0 1 and S false: 250 gives ReleaseToRefresh (unless w0 is
        // ReleaseToTwoLevel), 150 gives PullDownToRefresh, -120 gives ReleaseToLoad and -50 gives
        // PullUpToLoad. With S true, negative values choose nothing.
        if (isDragging) {
            u.b viceState = layout.x0;
            if (viceState.d || viceState.e) {
                if (spinner > layout.g0 * layout.o0) {
                    if (layout.w0 != u.b.ReleaseToTwoLevel) {
                        layout.v0.handleRefreshState(u.b.ReleaseToRefresh);
                    }
                } else if (-spinner > layout.i0 * layout.p0 && !layout.S) {
                    layout.v0.handleRefreshState(u.b.ReleaseToLoad);
                } else if (spinner < 0 && !layout.S) {
                    layout.v0.handleRefreshState(u.b.PullUpToLoad);
                } else if (spinner > 0) {
                    layout.v0.handleRefreshState(u.b.PullDownToRefresh);
                }
            }
        }
        // Content moves only when s0 exists; the header and footer updates further down run either
        // way.
        x.a_2 content = layout.s0;
        u.c translateStyle = u.c.d;
        if (content != null) {
            int contentOffset;
            boolean moveContent;
            // On the header side, the content follows spinner when k(E, header) holds; otherwise
            // it is moved back to 0 only when coming from a negative oldSpinner. Example:
            // oldSpinner -30, spinner 0 and k false give offset 0 with a move.
            if (spinner >= 0) {
                t.e_2 header = layout.q0;
                if (header != null) {
                    if (layout.k(layout.E, header)) {
                        contentOffset = spinner;
                        moveContent = true;
                    } else if (oldSpinner >= 0) {
                        contentOffset = 0;
                        moveContent = false;
                    } else {
                        contentOffset = 0;
                        moveContent = true;
                    }
                } else {
                    contentOffset = 0;
                    moveContent = false;
                }
            } else {
                contentOffset = 0;
                moveContent = false;
            }
            // At spinner 0 both sides run, and the footer branch can override the header result;
            // when neither of its tests holds, the header branch's values stay.
            if (spinner <= 0) {
                t.d_2 footer = layout.r0;
                if (footer != null) {
                    if (layout.k(layout.F, footer)) {
                        contentOffset = spinner;
                        moveContent = true;
                    } else if (oldSpinner > 0) {
                        contentOffset = 0;
                        moveContent = true;
                    }
                }
            }
            if (moveContent) {
                layout.s0.d(contentOffset, layout.r, layout.s);
                // With S, T and G all set, a footer of style u.c.d under j(B) is translated by
                // max(0, contentOffset), so negative offsets leave it at 0.
                if (layout.S && layout.T && layout.G) {
                    t.d_2 footer = layout.r0;
                    if (footer != null && ((y.b) footer).getSpinnerStyle() == translateStyle && layout.j(layout.B)) {
                        ((y.b) layout.r0).getView().setTranslationY(Math.max(0, contentOffset));
                    }
                }
                boolean clipHeader = layout.C;
                u.c fixedBehindStyle = u.c.e;
                t.e_2 header = layout.q0;
                // Each side needs a redraw when flag C or D is set with a header or footer of
                // style u.c.e, or when applySpinnerOffset stored a non-zero color for that side.
                // The redraw happens only if the offset or oldSpinner lies on that side.
                boolean drawHeader = (clipHeader && header != null && ((y.b) header).getSpinnerStyle() == fixedBehindStyle) || layout.z0 != 0;
                t.d_2 footer = layout.r0;
                boolean drawFooter = (layout.D && footer != null && ((y.b) footer).getSpinnerStyle() == fixedBehindStyle) || layout.A0 != 0;
                if ((drawHeader && (contentOffset >= 0 || oldSpinner > 0)) || (drawFooter && (contentOffset <= 0 || oldSpinner < 0))) {
                    layout.invalidate();
                }
            }
        }
        // The header update runs while spinner is non-negative, or when leaving a positive
        // oldSpinner, so the header also sees its return to 0. Example: spinner 150 with g0 200
        // gives percent 0.75, while a g0 of 0 divides by 1 instead, giving 150.
        if ((spinner >= 0 || oldSpinner > 0) && layout.q0 != null) {
            int headerSpinner = Math.max(spinner, 0);
            int headerHeight = layout.g0;
            int maxDragHeight = (int) (headerHeight * layout.m0);
            float percent = headerSpinner * 1.0f / (headerHeight == 0 ? 1 : headerHeight);
            // Applies only while j(A_3) holds, or when w0 is RefreshFinish and the user is not
            // dragging. The position work and h call run only when the offset actually changed.
            if (layout.j(layout.A_3) || (layout.w0 == u.b.RefreshFinish && !isDragging)) {
                if (oldSpinner != layout.b_3) {
                    if (((y.b) layout.q0).getSpinnerStyle() == translateStyle) {
                        ((y.b) layout.q0).getView().setTranslationY(layout.b_3);
                        if (layout.z0 != 0 && layout.t0 != null && !layout.k(layout.E, layout.q0)) {
                            layout.invalidate();
                        }
                    } else if (((y.b) layout.q0).getSpinnerStyle().c) {
                        View view = ((y.b) layout.q0).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Layout params that are not margin params fall back to G0 for their
                        // margins.
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.G0;
                        // 1073741824 is MeasureSpec.EXACTLY, so the header is forced to b_3 minus
                        // its vertical margins, clamped at 0; for example, b_3 120 with margins of
                        // 10 and 10 measures 100.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(layout.b_3 - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, 0), 1073741824));
                        int leftMargin = marginLayoutParams.leftMargin;
                        int top = marginLayoutParams.topMargin + layout.k0;
                        view.layout(leftMargin, top, view.getMeasuredWidth() + leftMargin, view.getMeasuredHeight() + top);
                    }
                    // h receives the drag flag, percent, clamped offset, g0 and the m0-scaled
                    // maximum, whether or not either style branch matched.
                    layout.q0.h(isDragging, percent, headerSpinner, headerHeight, maxDragHeight);
                }
                if (isDragging && layout.q0.c()) {
                    // j is passed to b both as an int and as a fraction of the width, with a zero
                    // width treated as 1.
                    int touchX = (int) layout.j;
                    int width = layout.getWidth();
                    float percentX = layout.j / (width == 0 ? 1 : width);
                    layout.q0.b(percentX, touchX, width);
                }
            }
        }
        // Mirrors the header for the footer: footerSpinner is the magnitude of a negative spinner
        // (-80 gives 80, and 40 gives 0), and percent is taken against i0.
        if ((spinner <= 0 || oldSpinner < 0) && layout.r0 != null) {
            int footerSpinner = -Math.min(spinner, 0);
            int footerHeight = layout.i0;
            int maxDragHeight = (int) (footerHeight * layout.n0);
            float percent = footerSpinner * 1.0f / (footerHeight == 0 ? 1 : footerHeight);
            // Applies only while j(B) holds, or when w0 is u.b.w and the user is not dragging.
            if (layout.j(layout.B) || (layout.w0 == u.b.w && !isDragging)) {
                if (oldSpinner != layout.b_3) {
                    if (((y.b) layout.r0).getSpinnerStyle() == translateStyle) {
                        ((y.b) layout.r0).getView().setTranslationY(layout.b_3);
                        if (layout.A0 != 0 && layout.t0 != null && !layout.k(layout.F, layout.r0)) {
                            layout.invalidate();
                        }
                    } else if (((y.b) layout.r0).getSpinnerStyle().c) {
                        View view = ((y.b) layout.r0).getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : SmartRefreshLayout.G0;
                        // The footer is measured to -b_3 minus its margins, clamped at 0, and
                        // placed with its bottom at the layout's measured height plus topMargin
                        // minus l0.
                        view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(Math.max(-layout.b_3 - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, 0), 1073741824));
                        int leftMargin = marginLayoutParams.leftMargin;
                        int topMargin = marginLayoutParams.topMargin;
                        int bottom = layout.getMeasuredHeight() + topMargin - layout.l0;
                        view.layout(leftMargin, bottom - view.getMeasuredHeight(), view.getMeasuredWidth() + leftMargin, bottom);
                    }
                    ((y.b) layout.r0).h(isDragging, percent, footerSpinner, footerHeight, maxDragHeight);
                }
                if (isDragging && ((y.b) layout.r0).c()) {
                    int touchX = (int) layout.j;
                    int width = layout.getWidth();
                    float percentX = layout.j / (width == 0 ? 1 : width);
                    ((y.b) layout.r0).b(percentX, touchX, width);
                }
            }
        }
    }
}
