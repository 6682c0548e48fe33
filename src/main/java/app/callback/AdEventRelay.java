/*
 * Relays callbacks from the Tencent ad SDK listeners, an OkHttp listener factory and several app
 * result interfaces through one object. The `kind` value picks the branch each method runs, and
 * `target` is cast to the type that branch needs, so a mismatched pair throws ClassCastException.
 * Most ad branches fill a SparseArray with an event code under -99999987, a value under -99999985
 * and sometimes a payload under another key, then pass it to `apply` on a callback held by the
 * target. They skip that step when the callback is null.
 */
package app.callback;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.idiom.lib.model.bean.Idiom;

import e.E_2;
import e.H_2;
import e.M_2;
import e.W;

import flc.ast.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

// One shared callback object; {@code kind} selects which behaviour each method runs for {@code target}.
public final class AdEventRelay implements EventListener.Factory, IRetCallback, com.blankj.utilcode.util.q_2,
        UnifiedBannerADListener, NativeADMediaListener, NativeADUnifiedListener, NativeADEventListener,
        ADRewardListener, UnifiedInterstitialADListener, IReqRetCallback {
    /**
     * Selects the branch in each switch-based callback; any value without its own case falls to
     * `default`, which casts `target` to that branch's type.
     */
    public final int kind;
    /**
     * The object the callbacks act on; its runtime type must match what the branch chosen by
     * `kind` casts it to.
     */
    public final Object target;

    /**
     * General constructor: the caller must pair `id` with a target of the matching type, since
     * nothing here checks it.
     */
    public AdEventRelay(Object obj, int id) {
        this.kind = id;
        this.target = obj;
    }

    private void ignoreBannerError(AdError adError) {
    }

    private void ignoreNativeError(AdError adError) {
    }

    private void ignoreVideoError(AdError adError) {
    }

    private void ignoreInterstitialError(AdError adError) {
    }

    private void ignoreVideoInit() {
    }

    private void ignoreVideoLoading() {
    }

    private void ignoreVideoReady() {
    }

    private void ignoreVideoStop() {
    }

    private void ignoreVideoCached() {
    }

    private void ignoreRenderFail() {
    }

    private void ignoreRenderSuccess() {
    }

    private void ignoreStatusChanged() {
    }

    private void ignoreVideoCompleted() {
    }

    private void ignoreAdOpened() {
    }

    private void ignoreVideoLoaded(int adcode) {
    }

    /**
     * Only valid for the no-argument constructor, whose target is a LinkedHashSet; synchronized on
     * this relay so removals from that set don't interleave.
     */
    public synchronized void forgetRoute(Route failedRoute) {
        s0.g_2.g(failedRoute, "route");
        ((LinkedHashSet) this.target).remove(failedRoute);
    }

    /**
     * Hands every call the same target, cast to EventListener, so one listener instance observes
     * all calls made through this factory.
     */
    @Override
    public EventListener create(Call call) {
        s0.g_2.g(call, "call");
        return (EventListener) this.target;
    }

    /**
     * Target must be an ADBaseSplashActivity; this leaves the splash by asking it to go to its
     * main activity.
     */
    public void skipSplash() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    @Override
    public void onADClicked() {
        // Kinds 5 and 10 forward code 60004, kinds 8 and 11 call the wrapper's own `b()`, kind 13
        // notifies `e.n_2`, and every other kind sends code 1009 to the E_2 target's `mGMAd`.
        switch (this.kind) {
            case 5:
                BrainTwisterDataHolder.log("onADClicked ");
                // `d` is only assigned once `onADReceive` (kind 5) has run, so a click before that
                // finds it null and sends nothing.
                d.a_2 adWrapper = ((d.c) this.target).d;
                if (adWrapper != null && adWrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    // The code, the array and the two key constants go to `a_2.g` before `apply`,
                    // giving the listener the same code/value slots that other branches fill with
                    // explicit `put` calls.
                    com.bytedance.msdk.adapter.baidu.a_2.g(60004, paramsArray, -99999987, -99999985, Void.class);
                    adWrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            case 8:
                BrainTwisterDataHolder.log("onADClicked");
                ((d.g_2) this.target).b();
                return;
            case 10:
                BrainTwisterDataHolder.log("onADClicked");
                d.l_2 wrapper = ((d.m_2) this.target).c;
                if (wrapper != null && wrapper.b_3 != null) {
                    SparseArray paramsArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60004, paramsArray2, -99999987, -99999985, Void.class);
                    wrapper.b_3.apply(paramsArray2);
                    return;
                }
                return;
            case 11:
                BrainTwisterDataHolder.log("onADClicked");
                ((d.n_2) this.target).b();
                return;
            case 13:
                ((e.n_2) this.target).notifyOnClickAd();
                return;
            default:
                // Any kind other than 5, 8, 10, 11 and 13 lands here, so such a relay must wrap an
                // E_2.
                MediationBaseAdBridge baseAdapter = (E_2) this.target;
                if (baseAdapter.mGMAd != null) {
                    SparseArray paramsArray3 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(1009, paramsArray3, -99999987, -99999985, Void.class);
                    baseAdapter.mGMAd.apply(paramsArray3);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADClosed() {
        // Close uses code 60006 for kinds 5 and 10, and 1014 for any other kind via the E_2
        // target's `mGMAd`.
        switch (this.kind) {
            case 5:
                BrainTwisterDataHolder.log("onADClosed ");
                d.a_2 adWrapper = ((d.c) this.target).d;
                if (adWrapper != null && adWrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60006, paramsArray, -99999987, -99999985, Void.class);
                    adWrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            case 10:
                BrainTwisterDataHolder.log("onADClose");
                d.l_2 wrapper = ((d.m_2) this.target).c;
                if (wrapper != null && wrapper.b_3 != null) {
                    SparseArray paramsArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60006, paramsArray2, -99999987, -99999985, Void.class);
                    wrapper.b_3.apply(paramsArray2);
                    return;
                }
                return;
            default:
                MediationBaseAdBridge baseAdapter = (E_2) this.target;
                if (baseAdapter.mGMAd != null) {
                    SparseArray paramsArray3 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(1014, paramsArray3, -99999987, -99999985, Void.class);
                    baseAdapter.mGMAd.apply(paramsArray3);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
        // No kind has a case here, so an error reported through this callback produces no action
        // for any target.
        switch (this.kind) {
        }
    }

    @Override
    public void onADExposed() {
        // Kinds 8 and 11 forward code 60009; any other kind casts the target to `e.n_2` and
        // reports the show through `notifyOnShowAd`.
        switch (this.kind) {
            case 8:
                BrainTwisterDataHolder.log("onADExposed");
                d.g_2 wrapper = (d.g_2) this.target;
                if (wrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60009, paramsArray, -99999987, -99999985, Void.class);
                    wrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            case 11:
                BrainTwisterDataHolder.log("onADExposed");
                d.n_2 wrapper2 = (d.n_2) this.target;
                if (wrapper2.b_3 != null) {
                    SparseArray paramsArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60009, paramsArray2, -99999987, -99999985, Void.class);
                    wrapper2.b_3.apply(paramsArray2);
                    return;
                }
                return;
            default:
                ((e.n_2) this.target).notifyOnShowAd();
                return;
        }
    }

    @Override
    public void onADExposure() {
        // Shares code 60009 with `onADExposed`, so listeners on the d-side wrappers see the same
        // code from either exposure callback; the E_2 default sends 1008 instead.
        switch (this.kind) {
            case 5:
                BrainTwisterDataHolder.log("onADExposure ");
                d.a_2 adWrapper = ((d.c) this.target).d;
                if (adWrapper != null && adWrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60009, paramsArray, -99999987, -99999985, Void.class);
                    adWrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            case 10:
                BrainTwisterDataHolder.log("onADExposure");
                d.l_2 wrapper = ((d.m_2) this.target).c;
                if (wrapper != null && wrapper.b_3 != null) {
                    SparseArray paramsArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60009, paramsArray2, -99999987, -99999985, Void.class);
                    wrapper.b_3.apply(paramsArray2);
                    return;
                }
                return;
            default:
                MediationBaseAdBridge baseAdapter = (E_2) this.target;
                if (baseAdapter.mGMAd != null) {
                    SparseArray paramsArray3 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(1008, paramsArray3, -99999987, -99999985, Void.class);
                    baseAdapter.mGMAd.apply(paramsArray3);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADLeftApplication() {
        // Leaving the app is code 60012 for kinds 5 and 10 and 1016 for any other kind.
        switch (this.kind) {
            case 5:
                BrainTwisterDataHolder.log("onADLeftApplication ");
                d.a_2 adWrapper = ((d.c) this.target).d;
                if (adWrapper != null && adWrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60012, paramsArray, -99999987, -99999985, Void.class);
                    adWrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            case 10:
                BrainTwisterDataHolder.log("onADLeftApplication");
                d.l_2 wrapper = ((d.m_2) this.target).c;
                if (wrapper != null && wrapper.b_3 != null) {
                    SparseArray paramsArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60012, paramsArray2, -99999987, -99999985, Void.class);
                    wrapper.b_3.apply(paramsArray2);
                    return;
                }
                return;
            default:
                MediationBaseAdBridge baseAdapter = (E_2) this.target;
                if (baseAdapter.mGMAd != null) {
                    SparseArray paramsArray3 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(1016, paramsArray3, -99999987, -99999985, Void.class);
                    baseAdapter.mGMAd.apply(paramsArray3);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADLoaded(List list) {
        // With a null list or a null callback on the target, nothing is sent. Otherwise each SDK
        // item is wrapped, and the whole list goes out under key 50015 with code 60000.
        switch (this.kind) {
            case 7:
                BrainTwisterDataHolder.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                d.f_2 wrapper = (d.f_2) this.target;
                if (wrapper.b != null && list != null) {
                    SparseArray paramsArray = new SparseArray();
                    paramsArray.put(-99999987, 60000);
                    paramsArray.put(-99999985, null);
                    // Sized to the incoming list: three NativeUnifiedADData items give three
                    // wrappers, in the same order as the SDK list.
                    ArrayList arrayList = new ArrayList(list.size());
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) it.next();
                        d.g_2 feedAd = new d.g_2();
                        feedAd.c = false;
                        // Each wrapper gets its own S.j_2 built from itself and 5, and starts with
                        // `c` false before the SDK data is attached.
                        feedAd.d = new S.j_2(feedAd, 5);
                        feedAd.a = nativeUnifiedADData;
                        arrayList.add(feedAd);
                    }
                    paramsArray.put(50015, arrayList);
                    wrapper.b.apply(paramsArray);
                    return;
                }
                return;
            default:
                BrainTwisterDataHolder.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                d.q_2 wrapper2 = (d.q_2) this.target;
                // Used by kind 12 and any other kind not 7; it builds `d.n_2` wrappers instead of
                // `d.g_2`. Because SparseArray is keyed, putting the payload before the code has
                // no effect on what the listener reads.
                if (wrapper2.d != null && list != null) {
                    SparseArray paramsArray2 = new SparseArray();
                    ArrayList arrayList2 = new ArrayList(list.size());
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        NativeUnifiedADData nativeUnifiedADData2 = (NativeUnifiedADData) it2.next();
                        d.n_2 feedAdWrapper = new d.n_2();
                        feedAdWrapper.c = false;
                        feedAdWrapper.d = new S.j_2(feedAdWrapper, 8);
                        feedAdWrapper.a = nativeUnifiedADData2;
                        arrayList2.add(feedAdWrapper);
                    }
                    paramsArray2.put(50015, arrayList2);
                    paramsArray2.put(-99999987, 60000);
                    paramsArray2.put(-99999985, null);
                    wrapper2.d.apply(paramsArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADOpened() {
        BrainTwisterDataHolder.log("onADOpened");
        // Not switched on `kind`: every relay receiving this callback must have a `d.m_2` target,
        // and nothing is sent until its `c` wrapper exists.
        d.l_2 wrapper = ((d.m_2) this.target).c;
        if (wrapper != null && wrapper.b_3 != null) {
            SparseArray paramsArray = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.g(60011, paramsArray, -99999987, -99999985, Void.class);
            wrapper.b_3.apply(paramsArray);
        }
    }

    @Override
    public void onADReceive() {
        // Load success. Kinds 5 and 10 wrap the loaded ad and send code 60008 with the wrapper
        // under key 50005. Any other kind reports the price and success to the E_2 target's
        // loader.
        switch (this.kind) {
            case 5:
                BrainTwisterDataHolder.log("onADReceive");
                d.c bannerAdWrapper = (d.c) this.target;
                // If the banner view is null, `d` keeps its earlier value, which may be null, and
                // that value is still sent under 50005.
                if (bannerAdWrapper.e_4 != null) {
                    UnifiedBannerView view = bannerAdWrapper.a;
                    if (view != null) {
                        d.a_2 wrapper = new d.a_2();
                        wrapper.a = view;
                        bannerAdWrapper.d = wrapper;
                    }
                    SparseArray paramsArray = new SparseArray();
                    paramsArray.put(-99999987, 60008);
                    paramsArray.put(-99999985, null);
                    paramsArray.put(50005, bannerAdWrapper.d);
                    bannerAdWrapper.e_4.apply(paramsArray);
                    return;
                }
                return;
            case 10:
                BrainTwisterDataHolder.log("adn onADReceive");
                d.m_2 wrapper2 = (d.m_2) this.target;
                if (wrapper2.b != null) {
                    // The interstitial wrapper is created only on the first receive; later
                    // receives resend the same `c` instance.
                    if (wrapper2.c == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = wrapper2.a;
                        d.l_2 wrapper3 = new d.l_2();
                        wrapper3.a = unifiedInterstitialAD;
                        wrapper2.c = wrapper3;
                    }
                    SparseArray paramsArray2 = new SparseArray();
                    paramsArray2.put(-99999987, 60008);
                    paramsArray2.put(-99999985, null);
                    paramsArray2.put(50005, wrapper2.c);
                    wrapper2.b.apply(paramsArray2);
                    return;
                }
                return;
            default:
                E_2 appOpenAd = (E_2) this.target;
                // `c` is set by whichever of this branch and `onNoAD`'s default runs first, so the
                // loader hears exactly one success or failure per E_2 target.
                if (!appOpenAd.c) {
                    appOpenAd.c = true;
                    UnifiedBannerView unifiedBannerView = appOpenAd.b_3;
                    M_2 loader = appOpenAd.e_4;
                    if (unifiedBannerView != null) {
                        // Client bidding reports the exact eCPM, clamped so a negative value such
                        // as -1 is sent as 0.0. Multi-bidding reports only the level, and with
                        // neither mode no price is set.
                        if (loader.d.isClientBidding()) {
                            int eCPM = appOpenAd.b_3.getECPM();
                            if (eCPM <= 0) {
                                eCPM = 0;
                            }
                            appOpenAd.setCpm((double) eCPM);
                        } else if (loader.d.isMultiBidding()) {
                            appOpenAd.setCpmLevel(appOpenAd.b_3.getECPMLevel());
                        }
                    }
                    // Success is reported even when the banner view is null, in which case no
                    // price was set.
                    loader.d.notifyAdSuccess(appOpenAd, appOpenAd.mGMAd);
                    return;
                }
                return;
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (this.kind) {
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kinds 5 and 12 delegate to static helpers on their wrapper classes, kinds 7 and 10 send
        // code 60001 with the error wrapped in `d.i` under 50006, and any other kind reports
        // failure to the E_2 loader.
        switch (this.kind) {
            case 5:
                BrainTwisterDataHolder.log("onNoAD adError = " + adError);
                d.c.c((d.c) this.target, adError);
                return;
            case 7:
                BrainTwisterDataHolder.log("onNoAD adError = " + adError);
                d.f_2 wrapper = (d.f_2) this.target;
                if (wrapper.b != null) {
                    SparseArray paramsArray = new SparseArray();
                    paramsArray.put(-99999987, 60001);
                    paramsArray.put(-99999985, null);
                    paramsArray.put(50006, new d.i(adError));
                    wrapper.b.apply(paramsArray);
                    return;
                }
                return;
            case 10:
                BrainTwisterDataHolder.log("adnOnError adError = " + adError);
                d.m_2 wrapper2 = (d.m_2) this.target;
                if (wrapper2.b != null) {
                    SparseArray paramsArray2 = new SparseArray();
                    paramsArray2.put(-99999987, 60001);
                    paramsArray2.put(-99999985, null);
                    paramsArray2.put(50006, new d.i(adError));
                    wrapper2.b.apply(paramsArray2);
                    return;
                }
                return;
            case 12:
                BrainTwisterDataHolder.log("onNoAD adError = " + adError);
                d.q_2.a((d.q_2) this.target, adError);
                return;
            default:
                E_2 appOpenAd = (E_2) this.target;
                // Same once-only flag as `onADReceive`: a failure arriving after a success, or a
                // second failure, is dropped.
                if (!appOpenAd.c) {
                    appOpenAd.c = true;
                    // A null error is reported as code -1 with a fixed message string instead of
                    // the SDK's code and message.
                    appOpenAd.e_4.d.notifyAdFailed(adError != null ? adError.getErrorCode() : -1,
                            adError != null ? adError.getErrorMsg() : "位置错误");
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onResult(Object obj) {
        // Kind 3 passes the list to a StkLoadDataCallback flagged as successful. Every other kind
        // treats the target as a HomeFragment.
        switch (this.kind) {
            case 3:
                ((StkLoadDataCallback) this.target).onLoadedData(true, (List) obj);
                return;
            default:
                List list = (List) obj;
                // The first element becomes the lucky idiom, so an empty list throws
                // IndexOutOfBoundsException here.
                Idiom luckIdiom = (Idiom) list.get(0);
                HomeFragment homeFragment = (HomeFragment) this.target;
                HomeFragment.setLuckIdiom(homeFragment, luckIdiom);
                HomeFragment.getLuckAdapter(homeFragment).setList(HomeFragment.buildLuckItems(homeFragment, HomeFragment.getLuckIdiom(homeFragment)));
                // The remaining elements fill the idiom adapter: a list of 5 shows item 0 in the
                // luck section and items 1 to 4 in the idiom list.
                HomeFragment.getIdiomAdapter(homeFragment).setList(list.subList(1, list.size()));
                return;
        }
    }

    @Override
    public void onReward(Map map) {
        // Kind 9 sends code 60007 with the SDK's reward map under 50010. Any other kind casts the
        // target to W and sends code 1018 with the target's own reward amount and name.
        switch (this.kind) {
            case 9:
                com.bytedance.msdk.adapter.baidu.a_2.v("onReward map = ", map);
                d.j_2 longVideoAdWrapper = (d.j_2) this.target;
                if (longVideoAdWrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60007, paramsArray, -99999987, -99999985, Void.class);
                    paramsArray.put(50010, map);
                    longVideoAdWrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                W adapterFullVideoAd = (W) this.target;
                if (adapterFullVideoAd.mGMAd != null) {
                    SparseArray paramsArray2 = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(1018, paramsArray2, -99999987, -99999985, Void.class);
                    // 8017 is always TRUE here, so the verification flag does not depend on the
                    // contents of `map`.
                    paramsArray2.put(8017, Boolean.TRUE);
                    paramsArray2.put(8018, adapterFullVideoAd.getRewardAmount());
                    paramsArray2.put(8019, adapterFullVideoAd.getRewardName());
                    adapterFullVideoAd.mGMAd.apply(paramsArray2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoClicked() {
        // Kind 6 delegates the click to the `d.d_2` target's `b()`. Other kinds only log it under
        // the H_2 target's `b_3` tag.
        switch (this.kind) {
            case 6:
                BrainTwisterDataHolder.log("onVideoCompleted");
                ((d.d_2) this.target).b();
                return;
            default:
                MediationApiLog.i(((H_2) this.target).b_3, "onVideoClicked");
                return;
        }
    }

    @Override
    public void onVideoCompleted() {
        switch (this.kind) {
            case 6:
                BrainTwisterDataHolder.log("onVideoCompleted");
                d.d_2 videoBannerAdWrapper = (d.d_2) this.target;
                if (videoBannerAdWrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60005, paramsArray, -99999987, -99999985, Void.class);
                    videoBannerAdWrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        switch (this.kind) {
            case 6:
                BrainTwisterDataHolder.log("onVideoError adError = " + adError);
                d.d_2 wrapper = (d.d_2) this.target;
                if (wrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    // Unlike the other branches, this one stores Void.class directly as the value
                    // and wraps the error in `d.i` under 50006.
                    paramsArray.put(-99999987, 60010);
                    paramsArray.put(-99999985, Void.class);
                    paramsArray.put(50006, new d.i(adError));
                    wrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoInit() {
        // Kind 6 ignores init, loaded, loading, ready and stop. The H_2 default only logs each of
        // these, so neither path sends anything.
        switch (this.kind) {
            case 6:
                return;
            default:
                MediationApiLog.i(((H_2) this.target).b_3, "onVideoInit: ");
                return;
        }
    }

    @Override
    public void onVideoLoaded(int i) {
        switch (this.kind) {
            case 6:
                return;
            default:
                MediationApiLog.i(((H_2) this.target).b_3, "onVideoLoaded: ");
                return;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (this.kind) {
            case 6:
                return;
            default:
                MediationApiLog.i(((H_2) this.target).b_3, "onVideoLoading: ");
                return;
        }
    }

    @Override
    public void onVideoPause() {
        // Pause (60019), resume (60020) and start (60018) are forwarded only for kind 6, and only
        // when the `d.d_2` target's `b_3` callback exists.
        switch (this.kind) {
            case 6:
                BrainTwisterDataHolder.log("onVideoPause");
                d.d_2 wrapper = (d.d_2) this.target;
                if (wrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60019, paramsArray, -99999987, -99999985, Void.class);
                    wrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoReady() {
        switch (this.kind) {
            case 6:
                return;
            default:
                MediationApiLog.i(((H_2) this.target).b_3, "onVideoReady");
                return;
        }
    }

    @Override
    public void onVideoResume() {
        switch (this.kind) {
            case 6:
                BrainTwisterDataHolder.log("onVideoResume");
                d.d_2 wrapper = (d.d_2) this.target;
                if (wrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60020, paramsArray, -99999987, -99999985, Void.class);
                    wrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoStart() {
        switch (this.kind) {
            case 6:
                BrainTwisterDataHolder.log("onVideoStart");
                d.d_2 wrapper = (d.d_2) this.target;
                if (wrapper.b_3 != null) {
                    SparseArray paramsArray = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.g(60018, paramsArray, -99999987, -99999985, Void.class);
                    wrapper.b_3.apply(paramsArray);
                    return;
                }
                return;
            default:
                MediationApiLog.i(((H_2) this.target).b_3, "onVideoStart");
                return;
        }
    }

    @Override
    public void onVideoStop() {
        switch (this.kind) {
            case 6:
                return;
            default:
                MediationApiLog.i(((H_2) this.target).b_3, "onVideoStop");
                return;
        }
    }

    /**
     * Target must be the UtilsTransActivity from the four-argument constructor. If true, the
     * activity requests the permissions held in `u_2.j.f_3` with request code 1. If false, it just
     * finishes.
     */
    public void r(boolean z) {
        Activity activity = (UtilsTransActivity) this.target;
        if (z) {
            // Calling `getClass()` makes a null `j` fail here with NullPointerException before its
            // set is read.
            com.blankj.utilcode.util.u_2.j.getClass();
            activity.requestPermissions((String[]) com.blankj.utilcode.util.u_2.j.f_3.toArray(new String[0]), 1);
            return;
        }
        activity.finish();
    }

    /**
     * Fixes kind 20, so any callback on this relay takes the `default` branch, with the string as
     * target.
     */
    public AdEventRelay(String str, HashMap hashMap) {
        this.kind = 20;
        this.target = str;
    }

    /**
     * Kind 2 with an empty insertion-ordered set as target, which `forgetRoute` removes routes
     * from.
     */
    public AdEventRelay() {
        this.kind = 2;
        this.target = new LinkedHashSet();
    }

    /**
     * Kind 4 with the activity as target, for use by `r`.
     */
    public AdEventRelay(com.blankj.utilcode.util.r_2 r_2, UtilsTransActivity utilsTransActivity) {
        this.kind = 4;
        this.target = utilsTransActivity;
    }

    @Override
    public void onResult(boolean z, String str, Object obj) {
        // Works whatever the kind, since it depends only on the target being an IReqRetCallback.
        // It resolves the free-use switch and forwards `z` and `str` unchanged.
        AppSwitchBean appSwitchBean = (AppSwitchBean) obj;
        String cacheKey = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
        // Without a fresh or cached switch value the feature counts as enabled.
        boolean enabled = true;
        if (appSwitchBean != null) {
            // A fresh result is serialized and cached under the switch's cache key, so a later
            // null response can fall back to it. A value of 0 means disabled.
            com.blankj.utilcode.util.g_2.K(cacheKey, com.blankj.utilcode.util.j_2.d(appSwitchBean));
            enabled = appSwitchBean.value != 0;
        } else {
            String cachedJson = com.blankj.utilcode.util.g_2.z(cacheKey);
            if (!TextUtils.isEmpty(cachedJson)) {
                // With no fresh result, an empty or missing cache leaves `enabled` true; otherwise
                // the cached bean decides, with 0 giving false.
                if (((AppSwitchBean) com.blankj.utilcode.util.j_2.a(cachedJson, AppSwitchBean.class)).value == 0) {
                    enabled = false;
                } else {
                    enabled = true;
                }
            }
        }
        // A null target is allowed here: the result is then computed and cached but not delivered.
        IReqRetCallback iReqRetCallback = (IReqRetCallback) this.target;
        if (iReqRetCallback != null) {
            iReqRetCallback.onResult(z, str, Boolean.valueOf(enabled));
        }
    }
}
