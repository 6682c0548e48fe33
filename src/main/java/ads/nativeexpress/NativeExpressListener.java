/*
 * Receives the ad SDK's native express callbacks for one NativeAdLoader and relays them as
 * SparseArray messages. onADLoaded wraps each delivered view in an INativeAdView, records the pair
 * in the loader's shared adHolders map and hands the holder list to the loader's callback. The
 * per-view events then look the view up in that map and pass a message to the matching holder's
 * callback, so a view's events reach a holder only after it has been registered there. onADClosed
 * also drops the entry and destroys the view, and onNoAD defers to NativeAdLoader.handleError.
 */
package ads.nativeexpress;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeExpressListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Every handler dereferences this, so the listener must be built with a non-null loader.
     */
    public final NativeAdLoader loader;

    public NativeExpressListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADClicked(NativeExpressADView view) {
        LogHolder.BrainTwisterDataHolder.log("onADClicked nativeExpressADView = " + view);
        if (loader.adHolders != null) {
            // A view that is not in the map, because it was never registered or was already
            // closed, yields null and the event is dropped.
            INativeAdView holder = (INativeAdView) loader.adHolders.get(view);
            if (holder != null && holder.callback != null) {
                SparseArray params = new SparseArray();
                // Fills params through an external helper with this event's code and the same two
                // keys the load result below sets directly.
                com.bytedance.msdk.adapter.baidu.a_2.g(60004, params, -99999987, -99999985, Void.class);
                holder.callback.apply(params);
            }
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView view) {
        LogHolder.BrainTwisterDataHolder.log("onADClosed nativeExpressADView = " + view);
        if (loader.adHolders != null) {
            INativeAdView holder = (INativeAdView) loader.adHolders.get(view);
            if (holder != null && holder.callback != null) {
                SparseArray params = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60006, params, -99999987, -99999985, Void.class);
                holder.callback.apply(params);
            }
            // Removal runs even when the holder or its callback is missing, so a closed view stops
            // routing events and is not kept in the map.
            loader.adHolders.remove(view);
        }

        // Destroyed after the holder has been told, and even when adHolders is null.
        if (view != null) view.destroy();
    }

    @Override
    public final void onADExposure(NativeExpressADView view) {
        LogHolder.BrainTwisterDataHolder.log("onADExposure nativeExpressADView = " + view);
        if (loader.adHolders != null) {
            INativeAdView holder = (INativeAdView) loader.adHolders.get(view);
            if (holder != null && holder.callback != null) {
                SparseArray params = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60009, params, -99999987, -99999985, Void.class);
                holder.callback.apply(params);
            }
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView view) {
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> views) {
        LogHolder.BrainTwisterDataHolder.log("onADLoaded express list = " + views + " list.size = " + (views != null ? views.size() : 0));
        // With no loader callback or a null list, nothing is wrapped or registered, so later
        // events for these views are dropped.
        if (loader.callback != null && views != null) {
            SparseArray result = new SparseArray();
            List outList = new ArrayList(views.size());
            if (loader.adHolders == null) {
                // Created lazily on the first load; entries from earlier loads are kept alongside
                // the new ones.
                loader.adHolders = new ConcurrentHashMap();
            }

            // Wrap each loaded view and remember it so later view events reach its holder
            for (NativeExpressADView view : views) {
                INativeAdView holder = new INativeAdView();
                holder.expired = false;
                holder.loader = loader;
                holder.view = view;
                outList.add(holder);
                loader.adHolders.put(view, holder);
            }
            // The list keeps the SDK's order, so two loaded views give two holders in that order;
            // key -99999987 is set to 60000 and key -99999985 to null, the same pair of keys the
            // event helper receives.
            result.put(50015, outList);
            result.put(-99999987, 60000);
            result.put(-99999985, null);
            loader.callback.apply(result);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        LogHolder.BrainTwisterDataHolder.log("onNoAD adError = " + adError);
        // A failed load creates no views, so adHolders is left untouched.
        NativeAdLoader.handleError(loader, adError);
    }

    @Override
    public final void onRenderFail(NativeExpressADView view) {
        LogHolder.BrainTwisterDataHolder.log("onRenderFail nativeExpressADView = " + view);
        if (loader.adHolders != null) {
            INativeAdView holder = (INativeAdView) loader.adHolders.get(view);
            if (holder != null && holder.callback != null) {
                SparseArray params = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60016, params, -99999987, -99999985, Void.class);
                holder.callback.apply(params);
            }
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView view) {
        LogHolder.BrainTwisterDataHolder.log("onRenderSuccess nativeExpressADView = " + view);
        if (loader.adHolders != null) {
            INativeAdView holder = (INativeAdView) loader.adHolders.get(view);
            if (holder != null && holder.callback != null) {
                SparseArray params = new SparseArray();
                com.bytedance.msdk.adapter.baidu.a_2.g(60017, params, -99999987, -99999985, Void.class);
                // Unlike the other events, render success adds the fixed values -1 and -2 under
                // keys 50014 and 50016 after the helper has filled params.
                params.put(50014, -1);
                params.put(50016, -2);
                holder.callback.apply(params);
            }
        }
    }
}
