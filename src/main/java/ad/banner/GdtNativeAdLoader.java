/*
 * Starts an ad request for a mediation slot, choosing an express or a unified native ad object by
 * the slot's isExpress flag and attaching the matching listener made in the constructor. Results
 * arrive later in NativeExpressAdListener or GdtUnifiedListener, which both hold this loader; the
 * express listener files each wrapped ad in the static adsByView map so later view callbacks can
 * find it.
 */
package ad.banner;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class GdtNativeAdLoader {
    public final GdtNativeLoader loader;
    public MediationAdSlotValueSet slot;
    public WeakReference adRef;
    /**
     * Copied into each wrapped express ad's async field when results arrive.
     */
    public boolean bidFlag;
    public final NativeExpressAdListener listener;
    public final GdtUnifiedListener unifiedListener;
    /**
     * Shared by every loader instance; entries are added per view on load and removed on close.
     */
    public static final HashMap<NativeExpressADView, GdtExpressAd> adsByView = new HashMap<>();

    public GdtNativeAdLoader(GdtNativeLoader nativeLoader) {
        this.listener = new NativeExpressAdListener(this);
        this.unifiedListener = new GdtUnifiedListener(this);
        this.loader = nativeLoader;
    }


    public final void loadAd(Context context, MediationAdSlotValueSet slot) {
        this.slot = slot;
        if (slot.isExpress()) {
            Context applicationContext = context.getApplicationContext();

            NativeExpressAD mNativeExpressAD;
            // Server bidding adds the loader's getAdm() result as the last constructor argument;
            // the size logic is the same in both branches.
            if (this.loader.isServerBidding()) {
                ADSize adSize = new ADSize(-1, -2);
                // A positive express width is truncated to int, e.g. 320.6 becomes 320; zero or
                // less keeps the -1 default.
                if (slot.getExpressWidth() > 0) {
                    adSize = new ADSize((int) slot.getExpressWidth(), -2);
                }
                String mAdn = slot.getADNId();
                mNativeExpressAD = new NativeExpressAD(applicationContext, adSize, mAdn, this.listener, this.loader.getAdm());
            } else {
                ADSize adSize = new ADSize(-1, -2);
                if (slot.getExpressWidth() > 0) {
                    adSize = new ADSize((int) slot.getExpressWidth(), -2);
                }
                String mAdn = slot.getADNId();
                mNativeExpressAD = new NativeExpressAD(applicationContext, adSize, mAdn, this.listener);
            }
            Object videoOptionObject = slot.getGdtVideoOption();
            VideoOption videoOption1;
            int maxDuration = slot.getGdtMaxVideoDuration();
            int minDuration = slot.getGdtMinVideoDuration();
            // Each duration limit is set only when positive, so 0 or less leaves that setter
            // uncalled.
            if (minDuration > 0) {
                mNativeExpressAD.setMinVideoDuration(minDuration);
            }
            if (maxDuration > 0) {
                mNativeExpressAD.setMaxVideoDuration(maxDuration);
            }
            // A slot option of any other type, or null, is replaced by a VideoOption built with no
            // settings.
            if (videoOptionObject instanceof VideoOption) {
                videoOption1 = (VideoOption) videoOptionObject;
            } else {
                videoOption1 = new VideoOption.Builder().build();
            }

            mNativeExpressAD.setVideoOption(videoOption1);
            //加载广告
            mNativeExpressAD.loadAD(slot.getAdCount());
        } else {
            // This path takes the ad id from the loader's getAdnId() rather than the slot, and
            // sets no VideoOption.
            Context applicationContext = context.getApplicationContext();
            NativeUnifiedAD unifiedNativeAD;
            if (this.loader.isServerBidding()) {
                unifiedNativeAD = new NativeUnifiedAD(applicationContext, this.loader.getAdnId(), this.unifiedListener, this.loader.getAdm());
            } else {
                unifiedNativeAD = new NativeUnifiedAD(applicationContext, this.loader.getAdnId(), this.unifiedListener);
            }
            int maxDuration = slot.getGdtMaxVideoDuration();
            int minDuration = slot.getGdtMinVideoDuration();
            if (minDuration > 0) {
                unifiedNativeAD.setMinVideoDuration(minDuration);
            }
            if (maxDuration > 0) {
                unifiedNativeAD.setMaxVideoDuration(maxDuration);
            }
            unifiedNativeAD.loadData(slot.getAdCount());
        }

    }
}
