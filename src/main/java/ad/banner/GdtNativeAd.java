/*
 * Wraps an express ad view for the mediation adapter and answers its numbered function calls: some
 * render the view, return it, report the destroyed flag or request id, send bid win or loss
 * notices, or tear the wrapper down. call and applyFunction hold the same dispatch; one reads
 * parameters from a ValueSet and the other from a SparseArray. When async is set, work on the view
 * is handed to MainThreadHelper as AdTask, LossTask or RequestIdTask objects instead of being done
 * inline.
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd extends MediationNativeAd {
    public NativeExpressADView expressView;
    /**
     * When true, rendering, bid notices and request-id lookup are delegated to MainThreadHelper
     * tasks rather than run on the calling thread.
     */
    public boolean async;
    public GdtAdManager adManager;
    /**
     * Volatile so a destroy on one thread is seen by later state queries on another; nothing shown
     * here ever clears it.
     */
    public volatile boolean destroyed;

    public GdtNativeAd(MediationAdLoaderBaseFunction adView, Function<SparseArray<Object>, Object> function) {
        super(adView, function);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Reads "request_id" from the view's extra info; any Throwable, including one caused by a null
     * extra-info map, yields null instead of propagating.
     */
    public final String extractRequestId() {
        try {
            NativeExpressADView view = this.expressView;
            if (view != null) {
                Object requestId = view.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }

            }
        } catch (Throwable ignored) {
        }

        return null;
    }

    /**
     * In async mode this waits at most 500 ms for a RequestIdTask; a timeout, interruption or task
     * failure prints the trace and falls through to null.
     */
    public final String getRequestId() {
        if (async) {
            Future future = MainThreadHelper.submit(new RequestIdTask(this, 0));
            try {
                return (String) future.get(500, TimeUnit.MILLISECONDS);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            return extractRequestId();
        }
        return null;
    }

    @Override
    public final Object call(int functionId, ValueSet value, Class constructor) {
        // Ids not matched below fall through to checkClassType(constructor), as do the render,
        // loss, win and destroy branches after they finish their work.
        if (functionId == 6083) {
            if (async) {
                MainThreadHelper.post(new AdTask(this, 1));
            } else {
                if (this.expressView != null) {
                    this.expressView.render();
                }
            }
        } else if (functionId == 6081) {
            if (this.isServerBidding()) {
                // Under server bidding the view's own eCPM is set back as its bid price before the
                // view is returned.
                this.expressView.setBidECPM(this.expressView.getECPM());
            }
            return this.expressView;
        } else if (functionId == 8135) {
            return true;
        } else if (functionId != 8109) {
            if (functionId == 8120) {
                return this.destroyed;
            } else if (functionId != 8142) {
                if (functionId != 8144) {
                    if (functionId == 8147) {
                        return getRequestId();
                    }
                } else {
                    // The loss reason is read from the map under "bidding_lose_reason"; a value of
                    // any other type is ignored, and exceptions from the notice are swallowed.
                    Map extra = value.objectValue(8006, Map.class);
                    if (extra != null && this.expressView != null) {
                        try {
                            Object lossReason = extra.get("bidding_lose_reason");
                            if (lossReason instanceof MediationConstant.BiddingLossReason) {
                                int reason = BiddingReasons.toLossReason((MediationConstant.BiddingLossReason) lossReason);
                                if (async) {
                                    MainThreadHelper.execute(new LossTask(this, reason, 1));
                                } else {
                                    this.expressView.sendLossNotification(0, reason, null);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            } else if (this.expressView != null) {
                try {
                    if (async) {
                        MainThreadHelper.execute(new AdTask(this, 3));
                    } else {
                        // The win price is getCpm() truncated to int, e.g. 152.8 becomes 152.
                        this.expressView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            // The flag is set first so state queries report destroyed while the removal and the
            // posted task are still pending; adManager must be non-null, since getClass()
            // dereferences it.
            this.destroyed = true;
            this.adManager.getClass();
            HashMap viewAds = GdtAdManager.viewAds;
            if (viewAds != null) {
                this.adManager.getClass();
                viewAds.remove(this.expressView);
            }
            // The final step is always posted to the main looper, in async and sync mode alike.
            new Handler(Looper.getMainLooper()).post(new AdTask(this, 2));
        }

        return MediationValueUtil.checkClassType(constructor);
    }

    @Override
    public final Object applyFunction(int functionId, SparseArray value, Class constructor) {
        if (functionId == 6083) {
            if (this.async) {
                MainThreadHelper.post(new AdTask(this, 4));
            } else {
                if (this.expressView != null) {
                    this.expressView.render();
                }
            }
        } else if (functionId == 6081) {
            if (isServerBidding()) {
                this.expressView.setBidECPM(this.expressView.getECPM());
            }
            return this.expressView;
        } else if (functionId == 8135) {
            return true;
        } else if (functionId != 8109) {
            if (functionId == 8120) {
                return this.destroyed;
            } else if (functionId != 8142) {
                if (functionId != 8144) {
                    if (functionId == 8147) {
                        return getRequestId();
                    }
                } else {
                    // Unlike call, the map is read with MediationValueUtil.objectValue, which is
                    // given a null default.
                    Map extra = MediationValueUtil.objectValue(value.get(8006), Map.class, null);
                    if (extra != null && this.expressView != null) {
                        try {
                            Object lossReason = extra.get("bidding_lose_reason");
                            if (lossReason instanceof MediationConstant.BiddingLossReason) {
                                int reason = BiddingReasons.toLossReason((MediationConstant.BiddingLossReason) lossReason);
                                if (async) {
                                    MainThreadHelper.execute(new LossTask(this, reason, 0));
                                } else {
                                    this.expressView.sendLossNotification(0, reason, null);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            } else if (this.expressView != null) {
                try {
                    if (async) {
                        MainThreadHelper.execute(new AdTask(this, 0));
                    } else {
                        this.expressView.sendWinNotification((int) getCpm());
                    }
                } catch (Exception ignored) {
                }
            }
        } else {
            this.destroyed = true;
            this.adManager.getClass();
            HashMap viewAds = GdtAdManager.viewAds;
            if (viewAds != null) {
                this.adManager.getClass();
                viewAds.remove(this.expressView);
            }
            new Handler(Looper.getMainLooper()).post(new AdTask(this, 5));
        }

        return MediationValueUtil.checkClassType(constructor);
    }

}
