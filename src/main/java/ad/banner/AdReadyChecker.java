/*
 * Answers the mediation layer's readiness query for a lite ad: READY only when the holder's ad
 * exists and reports itself valid, otherwise NOT_READY, including when no ad has been loaded yet.
 */
package ad.banner;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyChecker implements Callable<MediationConstant.AdIsReadyStatus> {
    public final GdtLiteAdHolder owner;

    public AdReadyChecker(GdtLiteAdHolder ad) {
        this.owner = ad;
    }

    @Override
    public final MediationConstant.AdIsReadyStatus call() {
        LiteAbstractAD ad = this.owner.ad;
        if (ad != null && ad.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }
}
