/*
 * Runs one ad action on the holder's banner view: action 0 destroys the view if one exists, and
 * every other value sends a win notification with the holder's CPM cast to int.
 */
package ad.banner;

public final class BannerActionRunnable implements Runnable
{
    public final int action;
    public final BannerAdHolder owner;

    public BannerActionRunnable(BannerAdHolder owner,int action)
    {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void run()
    {
        switch (action)
        {
            case 0:
                if(owner.bannerView != null)
                {
                    owner.bannerView.destroy();
                }
                break;
            default:
                owner.bannerView.sendWinNotification((int) owner.getCpm());
                break;
        }
    }
}
