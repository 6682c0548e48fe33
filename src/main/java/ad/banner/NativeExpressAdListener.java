/*
 * Receives express ad callbacks for one GdtNativeAdLoader and turns them into mediation events. On
 * load it wraps each usable view in a GdtExpressAd, fills its numbered value array, registers it
 * in the static adsByView map and reports the batch to the loader's GdtNativeLoader. Later
 * exposure, click, render and close callbacks look the view up in that map and forward to the
 * wrapper; close also removes the entry and destroys the view, so callbacks for that view
 * afterwards find nothing.
 */
package ad.banner;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class NativeExpressAdListener implements NativeExpressAD.NativeExpressADListener  {
    public final GdtNativeAdLoader loader;

    public NativeExpressAdListener(GdtNativeAdLoader adManager) {
        this.loader = adManager;
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> list) {
        List<Object> ads = new ArrayList<>();
        // A null or empty batch reports failure code 80001 instead of an empty success.
        if (list == null || list.size() == 0) {
            this.loader.loader.notifyAdFailed(80001, "list is empty");
            return;
        }

        for (NativeExpressADView view : list) {
            // Views that are null or have no bound data are skipped silently; if every view is
            // skipped, success is still reported with an empty list.
            if (view != null && view.getBoundData() != null) {
                Function<SparseArray<Object>, Object> function = this.loader.loader.getGMBridge();
                HashMap<NativeExpressADView, GdtExpressAd> viewAds = GdtNativeAdLoader.adsByView;
                GdtNativeAdLoader adManager1 = this.loader;
                GdtNativeLoader nativeLoader = adManager1.loader;
                // The loader's bidFlag is copied into each wrapper's async field.
                boolean async = adManager1.bidFlag;

                GdtExpressAd nativeAd = new GdtExpressAd(nativeLoader, function);
                nativeAd.destroyed = false;
                GdtMediaListener mediaListener = new GdtMediaListener(nativeAd);
                nativeAd.expressView = view;
                nativeAd.adManager = adManager1;
                nativeAd.async = async;
                SparseArray<Object> value = new SparseArray<>();
                AdData adData = view.getBoundData();
                // Only pattern type 2 gets a media listener; types 2 and 3 get their own 8060
                // values, and every other type, including 1 and 4, gets 3.
                if (adData.getAdPatternType() == 2) {
                    view.setMediaListener(mediaListener);
                    value.put(8060, 5);
                } else if (adData.getAdPatternType() == 4) {
                    value.put(8060, 3);
                } else if (adData.getAdPatternType() == 1) {
                    value.put(8060, 3);
                } else if (adData.getAdPatternType() == 3) {
                    value.put(8060, 4);
                } else {
                    value.put(8060, 3);
                }

                value.put(8033, true);
                value.put(8045, adData.getTitle());
                value.put(8046, adData.getDesc());
                value.put(8059, 3);
                // Under client bidding a negative eCPM is clamped to 0, e.g. -1 becomes 0.0; multi
                // bidding sends the eCPM level instead, and other modes send neither.
                if (nativeAd.isClientBidding()) {
                    value.put(8016, Math.max(adData.getECPM(), 0.0));
                } else if (nativeAd.isMultiBidding()) {
                    value.put(8058, adData.getECPMLevel());
                }

                value.put(8033, true);
                nativeAd.notifyNativeValue(value);

                // Registration follows the value push; a view delivered twice would replace its
                // earlier entry.
                viewAds.put(view, nativeAd);
                ads.add(nativeAd);
            }
        }

        this.loader.loader.notifyAdSuccess(ads);
    }

    @Override
    public final void onNoAD(AdError adError) {
        // A null error still reports failure, with the fixed code 80001.
        if (adError != null) {
            this.loader.loader.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
        } else {
            this.loader.loader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView expressADView) {
        HashMap<NativeExpressADView, GdtExpressAd> viewAds = GdtNativeAdLoader.adsByView;
        if (viewAds != null) {
            // Dislike click and then select are sent with a fixed reason text and -1 as the
            // choice; the entry is removed whether or not a wrapper was found.
            GdtExpressAd nativeAd = viewAds.get(expressADView);
            if (nativeAd != null) {
                nativeAd.notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<>());
                nativeAd.notifyDislikeSelect(-1, "gdt信息流模板dislike接口无关闭原因");
            }
            viewAds.remove(expressADView);
        }
        if (expressADView != null) {
            // The view is destroyed even when it was never registered.
            expressADView.destroy();
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView expressAdView) {
    }

    @Override
    public final void onADExposure(NativeExpressADView expressAdView) {
        HashMap<NativeExpressADView, GdtExpressAd> viewAds = GdtNativeAdLoader.adsByView;
        if (viewAds != null) {
            GdtExpressAd nativeAd = viewAds.get(expressAdView);
            // Views not in the map produce no event.
            if (nativeAd != null) {
                nativeAd.notifyOnShowAd();
            }
        }
    }

    @Override
    public final void onADClicked(NativeExpressADView expressAdView) {
        HashMap<NativeExpressADView, GdtExpressAd> viewAds = GdtNativeAdLoader.adsByView;
        if (viewAds != null) {
            GdtExpressAd nativeAd = viewAds.get(expressAdView);
            if (nativeAd != null) {
                nativeAd.notifyOnClickAd();
            }
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView expressAdView) {
        //渲染失败
        HashMap<NativeExpressADView, GdtExpressAd> viewAds = GdtNativeAdLoader.adsByView;
        if (viewAds != null) {
            GdtExpressAd nativeAd = viewAds.get(expressAdView);
            if (nativeAd != null) {
                nativeAd.notifyRenderFail(expressAdView, 80003, "渲染失败");
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView expressAdView) {
        //渲染成功
        HashMap<NativeExpressADView, GdtExpressAd> viewAds = GdtNativeAdLoader.adsByView;
        if (viewAds != null) {
            GdtExpressAd nativeAd = viewAds.get(expressAdView);
            if (nativeAd != null) {
                // The size arguments are the fixed values -1 and -2, not measurements of the view.
                nativeAd.notifyRenderSuccess(-1, -2);
            }
        }
    }

}
