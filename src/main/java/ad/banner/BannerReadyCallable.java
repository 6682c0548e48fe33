/*
 * Reports to the mediation layer whether the banner is ready: AD_IS_READY only when the holder's
 * view exists and isValid() returns true, otherwise AD_IS_NOT_READY, including for a null view.
 */
package ad.banner;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

public final class BannerReadyCallable implements Callable
{
    public final BannerAdHolder owner;

    public BannerReadyCallable(BannerAdHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public Object call()
    {
        if(owner.bannerView != null && owner.bannerView.isValid())
        {
            //返回是否可用
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }

        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
