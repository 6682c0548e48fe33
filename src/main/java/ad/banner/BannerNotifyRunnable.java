/*
 * Either reports an ad loss or settles a refresh layout, depending on kind. Kinds 0 to 6 cast
 * target to a specific ad holder type and send a loss notification with price as the second
 * argument. Any other kind treats target as a LoadMoreFinishTask and moves the layout back after
 * loading more, either by animation or at once. It then fires a FinishAnimatorListener built on
 * this runnable.
 */
package ad.banner;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import anim.ContentScrollListener;
import refresh.FinishAnimatorListener;
import refresh.LoadMoreFinishTask;
import state.LayoutState;

public final class BannerNotifyRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    public final int price;

    public BannerNotifyRunnable(int price,int kind,Object target)
    {
        this.kind = kind;
        this.target = target;
        this.price = price;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
            // A target that does not match the holder type for its kind throws ClassCastException.
            case 0:
                ((BannerAdHolder)target).bannerView.sendLossNotification(0,price,null);
                break;
            case 1:
                ((InterstitialAdHolder)target).gdtAd.sendLossNotification(0,price,null);
                break;
            case 2:
                ((FullScreenAdHolder)target).gdtAd.sendLossNotification(0,price,null);
                break;
            case 3:
                ((NativeAdHolder)target).gdtAd.sendLossNotification(0,price,null);
                break;
            case 4:
                ((RewardAdHolder)target).gdtAd.sendLossNotification(0,price,null);
                break;
            case 5:
                ((SplashAdHolder)target).gdtAd.sendLossNotification(0,price,null);
                break;
            case 6:
                ((DrawAdHolder)target).gdtAd.sendLossNotification(0,price,null);
                break;
            default:
                // 加载结束后回弹布局
                LoadMoreFinishTask holder = (LoadMoreFinishTask)target;
                SmartRefreshLayout refreshLayout = holder.refreshLayout;
                ContentScrollListener updateListener = null;
                // In this branch price acts as a signed flag: the listener is only looked up when
                // M is set and price is negative.
                if (refreshLayout.M && price < 0)
                {
                    updateListener = refreshLayout.s0.e(refreshLayout.b_3);
                }
                if (updateListener != null)
                {
                    // A fresh 0-to-0 ValueAnimator is passed to trigger one update call directly,
                    // without starting an animation.
                    updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                }
                FinishAnimatorListener listener = new FinishAnimatorListener(this,1);
                Animator animator = null;
                // Branches are tried in order: a positive b_3 animates to 0, a found listener or a
                // b_3 of 0 resets at once, and the rest depend on noMoreData, G and i0.
                if (refreshLayout.b_3 > 0)
                {
                    animator = refreshLayout.v0.b(0);
                }
                else if (updateListener != null || refreshLayout.b_3 == 0)
                {
                    if (refreshLayout.F0 != null)
                    {
                        refreshLayout.F0.cancel();
                        refreshLayout.F0 = null;
                    }
                    refreshLayout.v0.c(0, false);
                    refreshLayout.v0.K(LayoutState.None);
                }
                else if (!holder.noMoreData || !refreshLayout.G)
                {
                    animator = refreshLayout.v0.b(0);
                }
                else if (refreshLayout.b_3 < -refreshLayout.i0)
                {
                    animator = refreshLayout.v0.b(-refreshLayout.i0);
                }
                else
                {
                    refreshLayout.m(LayoutState.None);
                }
                if (animator != null)
                {
                    animator.addListener(listener);
                }
                else
                {
                    // With no animator, the end callback runs directly with null, so the finish
                    // step is not skipped.
                    listener.onAnimationEnd(null);
                }
                break;
        }
    }
}
