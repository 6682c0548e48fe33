/*
 * Wraps a loaded native ad so the mediation layer can drive it through integer function codes.
 * applyFunction and call hold the same dispatch and differ only in whether arguments come from a
 * SparseArray or a ValueSet. Each code acts on the ad, returns a value, or falls through to
 * MediationValueUtil.checkClassType. When deferred is set, most operations on the ad are handed to
 * the main thread through MainThreadHelper, and the queries wait at most 500 ms for an answer;
 * otherwise the ad is used directly on the calling thread. bindView puts the caller's views inside
 * a NativeAdContainer and then attaches CTA views, the media view and an event listener.
 */
package ad.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import ads.callback.NativeEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class NativeAdImpl extends MediationNativeAd {
    /**
     * The wrapped ad; this class never assigns it, and each direct-path branch skips its work when
     * it is null.
     */
    public NativeUnifiedADData ad;
    /**
     * Needed by getMediaView and the logo bitmap; while it is null, code 6164 returns null and
     * 8267 falls through to the default result.
     */
    public Context context;
    /**
     * Volatile because it is set on the calling thread while the task posted with it runs later on
     * the main thread, and other threads may read it through code 8120.
     */
    public volatile boolean destroyed;
    /**
     * Passed as is to bindAdToView.
     */
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Created lazily by getMediaView; bindView binds video to it only once it exists.
     */
    public MediaView mediaView;
    /**
     * Chooses the threading path: true routes ad calls through MainThreadHelper, false calls the
     * ad on the current thread.
     */
    public boolean deferred;
    /**
     * Listener given to bindMediaView; it is not the event listener that bindView sets at its end.
     */
    public NativeAdListener eventListener;
    /**
     * Video options for bindMediaView; when this is null, bindView builds a default VideoOption.
     */
    public VideoOption videoOption;

    public NativeAdImpl(MediationAdLoaderBaseFunction loader, Function token) {
        super(loader, token);
    }

    /**
     * On the deferred path the check runs on the main thread while this thread blocks for up to
     * 500 ms. A timeout, an interruption, a task failure or a null result all count as not ready.
     * On the direct path the ad is ready only if it is present and isValid returns true.
     */
    public final MediationConstant.AdIsReadyStatus getAdIsReady() {
        if (deferred) {
            Future future = MainThreadHelper.callOnMainThread(new AdCallable(this));
            try {
                MediationConstant.AdIsReadyStatus readyStatus = (MediationConstant.AdIsReadyStatus) future.get(500, TimeUnit.MILLISECONDS);
                return readyStatus != null ? readyStatus : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            } catch (Exception e) {
                e.printStackTrace();
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } else {
            LADI ad = this.ad;
            return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Dispatches on code i, reading arguments from sparseArray. Codes that do not return early,
     * and unknown codes, fall through to checkClassType(cls) as the result. The branches match
     * call one for one, so a change here usually needs the same change there.
     */
    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        if (i == 8148) {
            if (deferred) {
                MainThreadHelper.postOnMainThread(new AdTask(this, 11));
            } else {
                NativeUnifiedADData ad = this.ad;
                if (ad != null) {
                    ad.resume();
                }
            }
        } else if (i == 8149) {
            if (deferred) {
                MainThreadHelper.postOnMainThread(new AdTask(this, 12));
            } else {
                NativeUnifiedADData ad2 = this.ad;
                if (ad2 != null) {
                    ad2.pauseVideo();
                }
            }
        } else if (i == 8109) {
            // Set before posting so that code 8120 reports destruction at once, even before the
            // posted task runs. This branch always uses the main looper directly, whatever
            // deferred says.
            this.destroyed = true;
            new Handler(Looper.getMainLooper()).post(new AdTask(this, 13));
        } else if (i == 8120) {
            return this.destroyed;
        } else {
            if (i == 8191) {
                if (deferred) {
                    MainThreadHelper.postOnMainThread(new AdTask(this, 0));
                } else {
                    NativeUnifiedADData ad3 = this.ad;
                    if (ad3 != null) {
                        ad3.pauseAppDownload();
                    }
                }
            } else if (i == 8192) {
                if (deferred) {
                    MainThreadHelper.postOnMainThread(new AdTask(this, 1));
                } else {
                    NativeUnifiedADData ad4 = this.ad;
                    if (ad4 != null) {
                        ad4.resumeAppDownload();
                    }
                }
            } else if (i == 8193) {
                return getAppStatus();
            } else {
                if (i == 8121) {
                    return getAdIsReady();
                }
                Exception e;
                // The direct path sends getCpm narrowed to int. Any exception from either path is
                // caught, and the code still falls through to the default result.
                if (i == 8142) {
                    IBidding ad5 = this.ad;
                    if (ad5 != null) {
                        try {
                            if (deferred) {
                                MainThreadHelper.runOnMainThread(new AdTask(this, 2));
                            } else {
                                ad5.sendWinNotification((int) getCpm());
                            }
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                } else if (i != 8144) {
                    if (i == 8194) {
                        if (deferred) {
                            MainThreadHelper.postOnMainThread(new AdTask(this, 3));
                        } else {
                            NativeUnifiedADData ad6 = this.ad;
                            if (ad6 != null) {
                                ad6.negativeFeedback();
                            }
                        }
                    } else if (i == 8159) {
                        // Each argument is read from its own key with a null default, so missing
                        // entries reach bindView as null.
                        Activity activity = (Activity) MediationValueUtil.objectValue(sparseArray.get(20033), Activity.class, null);
                        ViewGroup viewGroup = (ViewGroup) MediationValueUtil.objectValue(sparseArray.get(8067), ViewGroup.class, null);
                        List<View> list = (List) MediationValueUtil.objectValue(sparseArray.get(8068), List.class, null);
                        List<View> list2 = (List) MediationValueUtil.objectValue(sparseArray.get(8069), List.class, null);
                        List<View> list3 = (List) MediationValueUtil.objectValue(sparseArray.get(8070), List.class, null);
                        Object objectValue = MediationValueUtil.objectValue(sparseArray.get(8071), Object.class, null);
                        if (deferred) {
                            // Hands all six arguments to the main thread instead of binding here.
                            MainThreadHelper.postOnMainThread(new ViewBindTask(this, activity, viewGroup, list, list2, list3, objectValue, 2));
                        } else {
                            // Converts the binder object through BridgeWrapper and
                            // LossReasonMapper into a MediationViewBinder before binding; the
                            // Activity serves as the Context.
                            bindView(activity, viewGroup, list, list2, list3, LossReasonMapper.viewBinderFrom(BridgeWrapper.covertToFunction(objectValue)));
                        }
                    } else if (i == 8147) {
                        return getRequestId();
                    } else {
                        if (i == 6164) {
                            // getMediaView detaches the view from any parent, so the caller gets a
                            // view it can add directly.
                            return this.context != null ? getMediaView() : null;
                        } else if (i == 8268) {
                            NativeUnifiedADData ad7 = this.ad;
                            if (ad7 != null) {
                                // Reads the duration on the current thread even when deferred is
                                // true; a null ad falls through to the default result.
                                return Double.valueOf(ad7.getVideoDuration());
                            }
                        } else {
                            if (i == 8267 && this.context != null) {
                                // Decodes a new bitmap from resources on every call with this
                                // code.
                                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tt_gdt_logo);
                            }
                        }
                    }
                } else {
                    // The loss reason is looked up under bidding_lose_reason in the map stored at
                    // key 8006. If the map or the ad is absent, or the value has another type,
                    // nothing is sent.
                    Map map = (Map) MediationValueUtil.objectValue(sparseArray.get(8006), Map.class, null);
                    if (!(map == null || this.ad == null)) {
                        try {
                            Object obj = map.get("bidding_lose_reason");
                            if (obj instanceof MediationConstant.BiddingLossReason) {
                                // The BiddingLossReason becomes an int through toLossCode and is
                                // sent with 0 as the first argument and null as the third.
                                int lossCode = LossReasonMapper.toLossCode((MediationConstant.BiddingLossReason) obj);
                                if (deferred) {
                                    MainThreadHelper.runOnMainThread(new BiddingLossTask(this, lossCode, 0));
                                } else {
                                    this.ad.sendLossNotification(0, lossCode, null);
                                }
                            }
                        } catch (Exception e3) {
                            e = e3;
                        }
                    }
                }
            }
            // Shared result for codes that act without returning a value.
            return MediationValueUtil.checkClassType(cls);
        }
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public final Object call(int i, ValueSet valueSet, Class cls) {
        if (i == 8148) {
            if (deferred) {
                MainThreadHelper.postOnMainThread(new AdTask(this, 4));
            } else {
                NativeUnifiedADData ad = this.ad;
                if (ad != null) {
                    ad.resume();
                }
            }
        } else if (i == 8149) {
            if (deferred) {
                MainThreadHelper.postOnMainThread(new AdTask(this, 5));
            } else {
                NativeUnifiedADData ad2 = this.ad;
                if (ad2 != null) {
                    ad2.pauseVideo();
                }
            }
        } else if (i == 8109) {
            // As in applyFunction, the flag is raised before the main-thread task is posted.
            this.destroyed = true;
            new Handler(Looper.getMainLooper()).post(new AdTask(this, 6));
        } else if (i == 8120) {
            return this.destroyed;
        } else {
            if (i == 8191) {
                if (deferred) {
                    MainThreadHelper.postOnMainThread(new AdTask(this, 7));
                } else {
                    NativeUnifiedADData ad3 = this.ad;
                    if (ad3 != null) {
                        ad3.pauseAppDownload();
                    }
                }
            } else if (i == 8192) {
                if (deferred) {
                    MainThreadHelper.postOnMainThread(new AdTask(this, 8));
                } else {
                    NativeUnifiedADData ad4 = this.ad;
                    if (ad4 != null) {
                        ad4.resumeAppDownload();
                    }
                }
            } else if (i == 8193) {
                return getAppStatus();
            } else {
                if (i == 8121) {
                    return getAdIsReady();
                }
                Exception e;
                if (i == 8142) {
                    IBidding ad5 = this.ad;
                    if (ad5 != null) {
                        try {
                            if (deferred) {
                                MainThreadHelper.runOnMainThread(new AdTask(this, 9));
                            } else {
                                ad5.sendWinNotification((int) getCpm());
                            }
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                } else if (i != 8144) {
                    if (i == 8194) {
                        if (deferred) {
                            MainThreadHelper.postOnMainThread(new AdTask(this, 10));
                        } else {
                            NativeUnifiedADData ad6 = this.ad;
                            if (ad6 != null) {
                                ad6.negativeFeedback();
                            }
                        }
                    } else if (i == 8159) {
                        Activity activity = (Activity) valueSet.objectValue(20033, Activity.class);
                        ViewGroup viewGroup = (ViewGroup) valueSet.objectValue(8067, ViewGroup.class);
                        List<View> list = (List) valueSet.objectValue(8068, List.class);
                        List<View> list2 = (List) valueSet.objectValue(8069, List.class);
                        List<View> list3 = (List) valueSet.objectValue(8070, List.class);
                        // Here the binder arrives already typed as Bridge rather than as a plain
                        // Object.
                        Bridge objectValue = (Bridge) valueSet.objectValue(8071, Bridge.class);
                        if (deferred) {
                            MainThreadHelper.postOnMainThread(new ViewBindTask(this, activity, viewGroup, list, list2, list3, objectValue, 3));
                        } else {
                            bindView(activity, viewGroup, list, list2, list3, LossReasonMapper.viewBinderFrom(BridgeWrapper.covertToFunction(objectValue)));
                        }
                    } else if (i == 8147) {
                        return getRequestId();
                    } else {
                        if (i == 6164) {
                            return this.context != null ? getMediaView() : null;
                        } else if (i == 8268) {
                            NativeUnifiedADData ad7 = this.ad;
                            if (ad7 != null) {
                                return Double.valueOf(ad7.getVideoDuration());
                            }
                        } else {
                            if (i == 8267 && this.context != null) {
                                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tt_gdt_logo);
                            }
                        }
                    }
                } else {
                    Map map = (Map) valueSet.objectValue(8006, Map.class);
                    if (!(map == null || this.ad == null)) {
                        try {
                            Object obj = map.get("bidding_lose_reason");
                            if (obj instanceof MediationConstant.BiddingLossReason) {
                                int lossCode = LossReasonMapper.toLossCode((MediationConstant.BiddingLossReason) obj);
                                if (deferred) {
                                    MainThreadHelper.runOnMainThread(new BiddingLossTask(this, lossCode, 1));
                                } else {
                                    this.ad.sendLossNotification(0, lossCode, null);
                                }
                            }
                        } catch (Exception e3) {
                            e = e3;
                        }
                    }
                }
            }
            return MediationValueUtil.checkClassType(cls);
        }
        return MediationValueUtil.checkClassType(cls);
    }

    /**
     * Binds the ad to viewGroup, which must be non-null: its context is used when context is null,
     * and its children are rearranged. Views in list3 are appended to list2, and a new list is
     * created when list2 is null, so a list2 passed in by the caller is modified. The merged list
     * serves as the CTA views and is passed to bindAdToView. Nothing after the bidding step
     * happens if ad is null.
     */
    public final void bindView(Context context, ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, MediationViewBinder mediationViewBinder) {
        NativeAdContainer nativeAdContainer;
        if (list3 != null) {
            if (list2 == null) {
                list2 = new ArrayList<>();
            }
            list2.addAll(list3);
        }
        List<View> list4 = list2;
        // Under server bidding, the ad's own eCPM is set as its bid before binding.
        if (isServerBidding()) {
            NativeUnifiedADData nativeUnifiedADData = this.ad;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.setBidECPM(nativeUnifiedADData.getECPM());
            }
        }
        NativeUnifiedADData nativeUnifiedADData2 = this.ad;
        if (nativeUnifiedADData2 != null) {
            if (context == null) {
                context = viewGroup.getContext();
            }
            // A new container is built unless the first child is already a NativeAdContainer, as
            // it is after an earlier bind through this method.
            if (viewGroup.getChildCount() == 0 || !(viewGroup.getChildAt(0) instanceof NativeAdContainer)) {
                // Wrap the developer's views in a new ad container
                nativeAdContainer = new NativeAdContainer(context);
                nativeAdContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                // Takes child 0 on each pass because removing it shifts the rest down. Each moved
                // view is tagged as a developer view so that a later rebind can tell it apart from
                // the container's other children.
                while (viewGroup.getChildCount() > 0) {
                    View childAt = viewGroup.getChildAt(0);
                    childAt.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    viewGroup.removeViewInLayout(childAt);
                    nativeAdContainer.addView(childAt, childAt.getLayoutParams());
                }
                // The container then fills viewGroup with match-parent size (-1, -1).
                viewGroup.removeAllViews();
                viewGroup.addView(nativeAdContainer, -1, -1);
            } else {
                // Reuse the existing container, keeping only the developer's views
                nativeAdContainer = (NativeAdContainer) viewGroup.getChildAt(0);
                int i = 0;
                // Example: for children [dev, other, dev], i=0 keeps dev, and i=1 removes other
                // without advancing. The second dev, now at index 1, is kept and i reaches 2, the
                // new child count. A null child is skipped by advancing i.
                while (i < nativeAdContainer.getChildCount()) {
                    View childAt2 = nativeAdContainer.getChildAt(i);
                    if (childAt2 != null) {
                        Object tag = childAt2.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                            nativeAdContainer.removeView(childAt2);
                            continue;
                        }
                    }
                    i++;
                }
            }
            // With a binder, the media view goes into the frame at mediaViewId only when
            // getImageMode() returns 5, and the CTA view is looked up by callToActionId.
            if (mediationViewBinder != null) {
                FrameLayout frameLayout = (FrameLayout) viewGroup.findViewById(mediationViewBinder.mediaViewId);
                if (!(frameLayout == null || getImageMode() != 5)) {
                    MediaView mediaView2 = getMediaView();
                    frameLayout.removeAllViews();
                    frameLayout.addView(mediaView2, -1, -1);
                }
                // The CTA list holds only the view found by id, which is null if viewGroup has no
                // such id.
                if (!TextUtils.isEmpty(this.ad.getCTAText())) {
                    View findViewById = viewGroup.findViewById(mediationViewBinder.callToActionId);
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(findViewById);
                    this.ad.bindCTAViews(arrayList);
                }
            } else if (list4 != null && !TextUtils.isEmpty(this.ad.getCTAText())) {
                this.ad.bindCTAViews(list4);
            }
            this.ad.bindAdToView(context, nativeAdContainer, this.layoutParams, list, list4);
            // The media view exists only if getMediaView ran earlier, as in the binder branch
            // above; otherwise no video is bound.
            MediaView mediaView3 = this.mediaView;
            if (mediaView3 != null) {
                NativeUnifiedADData nativeUnifiedADData3 = this.ad;
                VideoOption videoOption2 = this.videoOption;
                if (videoOption2 == null) {
                    videoOption2 = new VideoOption.Builder().build();
                }
                nativeUnifiedADData3.bindMediaView(mediaView3, videoOption2, this.eventListener);
            }
            // The event listener is replaced on every bind.
            this.ad.setNativeAdEventListener(new NativeEventListener(this, 11));
        }
    }

    /**
     * On the deferred path, the status is read on the main thread with a wait of at most 500 ms. A
     * timeout, a failure or a null result gives 1, the same value mapAppStatus returns for a
     * missing ad or an unlisted status.
     */
    public final int getAppStatus() {
        if (deferred) {
            Future future = MainThreadHelper.callOnMainThread(new AppStatusTask(this, 1));
            try {
                Integer appStatus = (Integer) future.get(500, TimeUnit.MILLISECONDS);
                if (appStatus != null) {
                    return appStatus.intValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 1;
        }
        return mapAppStatus();
    }

    // Maps the GDT app status to the mediation download status
    public final int mapAppStatus() {
        // A null ad maps to 1.
        NativeUnifiedADData nativeUnifiedADData = this.ad;
        if (nativeUnifiedADData == null) {
            return 1;
        }
        // Example: SDK status 4 returns 2 and 64 returns 7; any unlisted value, such as 3, returns
        // 1.
        int appStatus = nativeUnifiedADData.getAppStatus();
        if (appStatus == 0) {
            return 0;
        }
        if (appStatus == 1) {
            return 6;
        }
        if (appStatus == 2) {
            return 8;
        }
        if (appStatus == 4) {
            return 2;
        }
        if (appStatus == 8) {
            return 5;
        }
        if (appStatus != 16) {
            // 32 maps to 3, 64 to 7, and anything else to 1.
            return appStatus != 32 ? appStatus != 64 ? 1 : 7 : 3;
        }
        return 4;
    }

    /**
     * Creates the MediaView once, sized to match its parent, and reuses it after that. Each call
     * detaches it from its current parent so the caller can add it elsewhere without an
     * IllegalStateException.
     */
    public final MediaView getMediaView() {
        if (this.context == null) {
            return null;
        }
        if (this.mediaView == null) {
            MediaView mediaView2 = new MediaView(this.context);
            this.mediaView = mediaView2;
            mediaView2.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        }
        MediaView mediaView3 = this.mediaView;
        if (mediaView3 != null && mediaView3.getParent() != null) {
            ((ViewGroup) this.mediaView.getParent()).removeView(this.mediaView);
        }
        return this.mediaView;
    }

    /**
     * On the deferred path, the id is fetched on the main thread with a wait of up to 500 ms. A
     * timeout or failure returns null, as fetchRequestId does when no id exists.
     */
    public final String getRequestId() {
        if (deferred) {
            Future future = MainThreadHelper.callOnMainThread(new AppStatusTask(this, 0));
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
     * Returns the string form of request_id from the ad's extra info. A missing ad, a missing key,
     * or any throwable, including one from a null extra-info map, yields null.
     */
    public final String fetchRequestId() {
        try {
            LADI adInfo = this.ad;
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
}
