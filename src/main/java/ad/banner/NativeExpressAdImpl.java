/*
 * Wraps an express native ad view so the mediation layer can drive it through integer function
 * codes. applyFunction and call share one dispatch and differ only in reading arguments from a
 * SparseArray or a ValueSet. With deferred set, rendering and bid notifications go to the main
 * thread through MainThreadHelper, and the request-id query waits up to 500 ms. Destruction also
 * removes the view's entry from GdtNativeAdLoader's static adsByView map before posting a
 * main-thread task.
 */
package ad.banner;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class NativeExpressAdImpl extends MediationNativeAd {

    /**
     * The ad view; code 6081 hands it out, and the other codes act on it, mostly after a null
     * check.
     */
    public NativeExpressADView expressAd;
    public GdtNativeAdLoader loader;
    /**
     * Volatile: code 8109 sets it on the calling thread, and code 8120 may read it from any
     * thread.
     */
    public volatile boolean destroyed;
    /**
     * True routes render and bidding calls through MainThreadHelper instead of the current thread.
     */
    public boolean deferred;

    public NativeExpressAdImpl(MediationAdLoaderBaseFunction loader, Function token) {
        super(loader, token);
    }

    /**
     * Waits at most 500 ms for the main-thread lookup; a timeout or failure gives null.
     */
    public final String getRequestId() {
        if (deferred) {
            Future future = MainThreadHelper.callOnMainThread(new RequestIdTask(this, 2));
            try {
                return (String) future.get(500, TimeUnit.MILLISECONDS);
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        } else {
            return fetchRequestId();
        }
    }

    /**
     * Returns request_id from the view's extra info as a string, or null when the view, the key or
     * the map is missing or anything throws.
     */
    public final String fetchRequestId() {
        try {
            LADI adInfo = this.expressAd;
            if (adInfo != null) {
                Object obj = adInfo.getExtraInfo().get("request_id");
                if (obj != null) {
                    return obj.toString();
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Codes without their own return value, and unknown codes, end in checkClassType(cls). The
     * tasks posted here use ExpressAdTask codes 0, 4 and 5 and ExpressLossTask code 0, while call
     * uses 1, 2, 3 and 1.
     */
    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        if (i == 6083) {
            if (deferred) {
                MainThreadHelper.postOnMainThread(new ExpressAdTask(this, 4));
            } else if (expressAd != null) {
                expressAd.render();
            }
        } else if (i == 6081) {
            // Under server bidding, the view's own eCPM is set as its bid each time the view is
            // handed out.
            if (isServerBidding()) {
                expressAd.setBidECPM(expressAd.getECPM());
            }
            return expressAd;
        } else if (i == 8135) {
            return Boolean.TRUE;
        } else {
            if (i == 8109) {
                // Raised before the map entry is removed and the task posted, so code 8120 reports
                // true at once.
                this.destroyed = true;
                loader.getClass();
                // The removal is keyed by the view itself and is skipped while the static map is
                // null.
                if (GdtNativeAdLoader.adsByView != null) {
                    GdtNativeAdLoader adLoader = loader;
                    adLoader.getClass();
                    GdtNativeAdLoader.adsByView.remove(expressAd);
                }
                // Posts to the main looper directly, whatever deferred says.
                new Handler(Looper.getMainLooper()).post(new ExpressAdTask(this, 5));
            } else if (i == 8120) {
                return destroyed;
            } else {
                if (i == 8142) {
                    IBidding bidding = expressAd;
                    if (bidding != null) {
                        try {
                            if (deferred) {
                                MainThreadHelper.runOnMainThread(new ExpressAdTask(this, 0));
                            } else {
                                // Sends getCpm narrowed to int; exceptions on either path are
                                // swallowed.
                                bidding.sendWinNotification((int) getCpm());
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (i == 8144) {
                    Map map = (Map) MediationValueUtil.objectValue(sparseArray.get(8006), Map.class, null);
                    if (!(map == null || expressAd == null)) {
                        try {
                            // A loss is sent only when the map at key 8006 holds a
                            // BiddingLossReason under bidding_lose_reason; it goes out with 0 as
                            // the first argument and null as the third.
                            Object obj = map.get("bidding_lose_reason");
                            if (obj instanceof MediationConstant.BiddingLossReason) {
                                int lossCode = LossReasonMapper.toLossCode((MediationConstant.BiddingLossReason) obj);
                                if (deferred) {
                                    MainThreadHelper.runOnMainThread(new ExpressLossTask(this, lossCode, 0));
                                } else {
                                    expressAd.sendLossNotification(0, lossCode, null);
                                }
                            }
                        } catch (Exception e2) {
                        }
                    }
                } else if (i == 8147) {
                    return getRequestId();
                }
            }
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Mirrors applyFunction, with arguments read from valueSet instead.
     */
    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {
        if (i == 6083) {
            if (deferred) {
                MainThreadHelper.postOnMainThread(new ExpressAdTask(this, 1));
            } else if (expressAd != null) {
                expressAd.render();
            }
        } else if (i == 6081) {
            if (isServerBidding()) {
                expressAd.setBidECPM(expressAd.getECPM());
            }
            return expressAd;
        } else if (i == 8135) {
            return Boolean.TRUE;
        } else {
            if (i == 8109) {
                // As in applyFunction, the flag is set before the map removal and the posted task.
                destroyed = true;
                loader.getClass();
                if (GdtNativeAdLoader.adsByView != null) {
                    GdtNativeAdLoader adLoader = loader;
                    adLoader.getClass();
                    GdtNativeAdLoader.adsByView.remove(expressAd);
                }
                new Handler(Looper.getMainLooper()).post(new ExpressAdTask(this, 2));
            } else if (i == 8120) {
                return destroyed;
            } else {
                if (i == 8142) {
                    IBidding bidding = expressAd;
                    if (bidding != null) {
                        try {
                            if (deferred) {
                                MainThreadHelper.runOnMainThread(new ExpressAdTask(this, 3));
                            } else {
                                bidding.sendWinNotification((int) getCpm());
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (i == 8144) {
                    Map map = (Map) valueSet.objectValue(8006, Map.class);
                    if (!(map == null || expressAd == null)) {
                        try {
                            Object obj = map.get("bidding_lose_reason");
                            if (obj instanceof MediationConstant.BiddingLossReason) {
                                int lossCode = LossReasonMapper.toLossCode((MediationConstant.BiddingLossReason) obj);
                                if (deferred) {
                                    MainThreadHelper.runOnMainThread(new ExpressLossTask(this, lossCode, 1));
                                } else {
                                    expressAd.sendLossNotification(0, lossCode, null);
                                }
                            }
                        } catch (Exception e2) {
                        }
                    }
                } else if (i == 8147) {
                    return getRequestId();
                }
            }
        }
        return MediationValueUtil.checkClassType(cls);
    }
}
