/*
 * Runs one of several unrelated jobs chosen by the integer code given at construction, so one
 * Runnable class serves every job. The code decides how owner and argument are cast: each case
 * expects specific types, and a mismatch fails with ClassCastException. Codes 0 to 4 have their
 * own cases, and any other value takes the splash-view path.
 */
package ad.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kuaishou.KsSplashHolder;
import pangle.SplashBannerHolder;
import sdk.AdSdkBase;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object argument;

    public BackgroundTask(int type, Object owner, Object argument) {
        this.taskType = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                Context context = (Context) this.argument;
                // Preparation gets the application context, whose lifetime is the whole process,
                // while the finish notice gets the context exactly as passed.
                Context appContext = context.getApplicationContext();
                ((GdtLiteAdHolder) owner).prepare(appContext);
                MainThreadHelper.onTaskFinished(context, BackgroundTask.class.getName());
                return;
            }
            case 1: {
                files.CacheFileFilter filter = new files.CacheFileFilter(1);
                // listFiles returns null when the argument is not a readable directory, and then
                // the stats are left untouched.
                File[] files = ((File) argument).listFiles(filter);
                if (files != null) {
                    // Totals are summed locally and added to the shared atomics once each, e.g.
                    // files of 100 and 250 bytes add 350 to totalSize and 2 to fileCount.
                    long totalAdded = 0;
                    int fileCount = 0;
                    for (File file : files) {
                        totalAdded += file.length();
                        fileCount++;
                        ((Map) ((cache.CacheStats) owner).fileMap).put(file, file.lastModified());
                    }
                    ((AtomicLong) ((cache.CacheStats) owner).totalSize).getAndAdd(totalAdded);
                    ((AtomicInteger) ((cache.CacheStats) owner).fileCount).getAndAdd(fileCount);
                }
                return;
            }
            case 2: {
                TTNativeExpressAd ad = (TTNativeExpressAd) argument;
                ad.render();
                SplashBannerHolder splashBanner = (SplashBannerHolder) owner;
                AdSdkBase parent = splashBanner.owner;
                // getClass() throws NullPointerException when the holder has no owner, which stops
                // the success report.
                parent.getClass();
                String adId = splashBanner.adId;
                String adType = "ID_AD_Banner";
                String status = "success";
                AdSdkBase.report(adId, adType, status);
                return;
            }
            case 3: {
                Activity activity = (Activity) argument;
                FullScreenAd ad = (FullScreenAd) owner;
                // The ad is shown only if one is loaded and the activity is not finishing, so a
                // task that runs after the screen closes does nothing.
                if (ad.ad != null && !activity.isFinishing()) {
                    ad.ad.show(activity);
                }
                return;
            }
            case 4: {
                kuaishou.KsAdDisplay display = (kuaishou.KsAdDisplay) owner;
                Activity activity = (Activity) argument;
                display.show(activity);
                return;
            }
            default: {
                KsSplashHolder splashHolder = (KsSplashHolder) owner;
                if (splashHolder.splashAd != null) {
                    ViewGroup container = (ViewGroup) argument;
                    Context context = container.getContext();
                    KsSplashScreenAd.SplashScreenAdInteractionListener splashListener = new kuaishou.KsSplashListener(splashHolder);
                    View view = splashHolder.splashAd.getView(context, splashListener);
                    if (view != null) {
                        // A view still attached elsewhere is detached first, because Android
                        // rejects adding a child that already has a parent.
                        ViewParent parent = view.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        // -1 is MATCH_PARENT, so the view fills the container, which is emptied
                        // first so that it holds only this view.
                        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        container.removeAllViews();
                        container.addView(view);
                    }
                }
            }
        }
    }
}
