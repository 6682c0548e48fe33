/*
 * Runs one of fifteen deferred tasks, chosen by the integer type given at construction, against a
 * stored target cast to the class that task needs. Type 1 is a connection-pool cleanup loop. It
 * evicts idle connections and sleeps until the next eviction is due, and it returns only once the
 * pool holds no connections. Type 2 sends an HTTP/2 ping under a temporary thread name, and type 3
 * uploads and then resets the device-id statistics counters. The ad-related types release ad
 * objects by clearing their listeners and references. The type and the target must agree, or the
 * cast fails when the task runs.
 */
package app.ui;

import app.connection.Connection;
import app.connection.ConnectionPool;

import app.http.Http2Connection;
import app.http.LayoutBuilder;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Q_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.guesstv.lib.ui.GuessImgFragment;
import com.valtaza.guesstv.lib.ui.GuessImgPresenter;

import ad.banner.GdtNativeAd2;

import app.refresh.LoadCheckRunnable;

import app.internal.ByteUtils;

import app.deviceid.DeviceIdStore;

import app.storage.IdProviderHelper;

import flc.ast.activity.DictPageCallback;

import java.util.ArrayDeque;

import app.ks.BaseAdListener;
import app.ks.BaseAdLoader;
import app.ks.KsFullVideoLoader;
import app.ks.KsInterstitialLoader;
import app.ks.KsNativeLoader;
import app.ks.KsRewardLoader;

import app.check.Check;

public final class TaskRunner implements Runnable {
    /**
     * Picks the switch branch in run. Values outside 0..13 fall to the refresh-layout default
     * rather than failing.
     */
    public final int taskType;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Type 0 advances the fragment's presenter to its next item.
                GuessImgFragment guessImgFragment = (GuessImgFragment) this.target;
                ((GuessImgPresenter) guessImgFragment.mPresenter).next();
                return;
            case 1:
                // Each pass either evicts one connection and rescans at once, or waits on the
                // pool's monitor for the computed time. The loop ends only on the -1 result.
                while (true) {
                    ConnectionPool connectionPool = (ConnectionPool) this.target;
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    // waitNanos ends as the time to wait, 0 after an eviction, or -1 when nothing is left to clean
                    result: {
                        idle: {
                            Connection longestIdleConnection;
                            // The scan holds the pool lock, so the deque cannot change while the
                            // counts and the longest-idle entry are found.
                            synchronized (connectionPool) {
                                long longestIdleDurationNs = Long.MIN_VALUE;
                                longestIdleConnection = null;
                                int idleConnectionCount = 0;
                                int inUseConnectionCount = 0;
                                for (Connection connection : (ArrayDeque<Connection>) connectionPool.connections) {
                                    // A connection with a positive allocation count is counted as
                                    // in use and is never an eviction candidate.
                                    if (connectionPool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                                        inUseConnectionCount++;
                                        continue;
                                    }
                                    idleConnectionCount++;
                                    long idleDurationNs = nanoTime - connection.idleAtNanos;
                                    if (idleDurationNs > longestIdleDurationNs) {
                                        longestIdleConnection = connection;
                                        longestIdleDurationNs = idleDurationNs;
                                    }
                                }
                                waitNanos = connectionPool.keepAliveDurationNs;
                                // There is no eviction while the longest idle time is under
                                // keep-alive and the idle count is within the limit. Example:
                                // keep-alive 300 s and longest idle 120 s give a wait of 180 s,
                                // which is exactly when that connection would expire.
                                if (longestIdleDurationNs < waitNanos && idleConnectionCount <= connectionPool.maxIdleConnections) {
                                    if (idleConnectionCount > 0) {
                                        waitNanos -= longestIdleDurationNs;
                                        break result;
                                    }
                                    // With only busy connections left, the task waits one full
                                    // keep-alive period before checking again.
                                    if (inUseConnectionCount > 0) {
                                        break result;
                                    }
                                    // The pool is empty, so the running flag is cleared under the
                                    // lock and the task exits through the -1 result.
                                    connectionPool.cleanupRunning = false;
                                    break idle;
                                }
                                // Reached when the longest idle time is at least keep-alive, or
                                // when there are too many idle connections. Either way at least
                                // one idle connection exists, so the longest-idle one is non-null
                                // here.
                                connectionPool.connections.remove(longestIdleConnection);
                            }
                            // The socket is closed outside the lock. A wait of 0 then makes the
                            // loop rescan immediately, in case more connections are due.
                            ByteUtils.closeQuietly(longestIdleConnection.socket());
                            waitNanos = 0L;
                            break result;
                        }
                        waitNanos = -1L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    // If the wait is interrupted, every connection is evicted and the loop
                    // continues with a fresh scan, which then finds the pool empty.
                    try {
                        ConnectionPool connectionPool2 = (ConnectionPool) this.target;
                        Check.checkParamNotNull(connectionPool2, "$this$lockAndWaitNanos");
                        // Splits the wait into whole milliseconds plus leftover nanoseconds for
                        // Object.wait. For example, 1,500,000 ns gives millis 1 and nanos 500000.
                        // The remainder is always below one million, so it fits in an int. A zero
                        // wait skips waiting.
                        long millis = waitNanos / 1000000L;
                        synchronized (connectionPool2) {
                            int nanos = (int) (waitNanos - 1000000L * millis);
                            if (millis > 0L || nanos > 0) {
                                connectionPool2.wait(millis, nanos);
                            }
                        }
                    } catch (InterruptedException unused) {
                        ((ConnectionPool) this.target).evictAll();
                    }
                }
            case 2:
                // Type 2 renames the current thread to "OkHttp <connection name> ping" while
                // writing the ping. The finally block restores the old name even if the write
                // throws.
                StringBuilder builder = new StringBuilder("OkHttp ");
                Http2Connection http2Connection = (Http2Connection) this.target;
                String string = LayoutBuilder.appendAndBuild(builder, http2Connection.connectionName, " ping");
                Thread threadCurrentThread = Thread.currentThread();
                Check.checkValueNotNull(threadCurrentThread, "currentThread");
                String name = threadCurrentThread.getName();
                threadCurrentThread.setName(string);
                try {
                    http2Connection.writePing(false, 0, 0);
                    return;
                } finally {
                    threadCurrentThread.setName(name);
                }
            case 3:
                // Type 3 sums twelve static counters, four for each of three id kinds. A total of
                // zero sends nothing and resets nothing.
                int oaidSum = DeviceIdStore.oaidQueries + DeviceIdStore.oaidQueryFailures + DeviceIdStore.oaidRefreshes + DeviceIdStore.oaidRefreshFailures;
                int vaidRefreshFailures = DeviceIdStore.vaidRefreshFailures;
                if (oaidSum
                        + (DeviceIdStore.vaidQueries + DeviceIdStore.vaidQueryFailures + DeviceIdStore.vaidRefreshes + vaidRefreshFailures)
                        + (DeviceIdStore.aaidQueries + DeviceIdStore.aaidQueryFailures + DeviceIdStore.aaidRefreshes + DeviceIdStore.aaidRefreshFailures) > 0) {
                    // One row holds the three stats, each built from its kind's four counters. The
                    // row is bulk-inserted through the helper's context. An exception from the
                    // insert is logged, not rethrown.
                    ContentValues[] contentValuesArray = new ContentValues[1];
                    ContentValues contentValues = new ContentValues();
                    contentValuesArray[0] = contentValues;
                    contentValues.put("oaid", DeviceIdStore.buildStat((DeviceIdStore) this.target, DeviceIdStore.oaidQueries, DeviceIdStore.oaidQueryFailures, DeviceIdStore.oaidRefreshes, DeviceIdStore.oaidRefreshFailures));
                    contentValues.put("vaid", DeviceIdStore.buildStat((DeviceIdStore) this.target, DeviceIdStore.vaidQueries, DeviceIdStore.vaidQueryFailures, DeviceIdStore.vaidRefreshes, DeviceIdStore.vaidRefreshFailures));
                    contentValues.put("aaid", DeviceIdStore.buildStat((DeviceIdStore) this.target, DeviceIdStore.aaidQueries, DeviceIdStore.aaidQueryFailures, DeviceIdStore.aaidRefreshes, DeviceIdStore.aaidRefreshFailures));
                    IdProviderHelper idProviderHelper = DeviceIdStore.providerHelper;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            Log.d("VMS_SDK_DB",
                                    "insert:" + ((Context) idProviderHelper.context).getContentResolver().bulkInsert(uri, contentValuesArray));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters are reset after the attempt, whether or not the insert
                    // succeeded, so the next report counts from zero.
                    DeviceIdStore.aaidQueryFailures = 0;
                    DeviceIdStore.aaidQueries = 0;
                    DeviceIdStore.vaidQueryFailures = 0;
                    DeviceIdStore.vaidQueries = 0;
                    DeviceIdStore.oaidQueryFailures = 0;
                    DeviceIdStore.oaidQueries = 0;
                    DeviceIdStore.aaidRefreshFailures = 0;
                    DeviceIdStore.aaidRefreshes = 0;
                    DeviceIdStore.vaidRefreshFailures = 0;
                    DeviceIdStore.vaidRefreshes = 0;
                    DeviceIdStore.oaidRefreshFailures = 0;
                    DeviceIdStore.oaidRefreshes = 0;
                }
                break;
            // Types 4 and 5 both call the target's a(). Ending with break or with return leaves
            // run the same way.
            case 4:
                ((Q_2) this.target).a();
                break;
            case 5:
                ((Q_2) this.target).a();
                return;
            case 6:
                // Type 6 sends a win notification carrying the ad's cpm, truncated to an int.
                GdtNativeAd2 gdtNativeAd2 = (GdtNativeAd2) this.target;
                gdtNativeAd2.nativeAd.sendWinNotification((int) gdtNativeAd2.getCpm());
                break;
            case 7:
                // Type 7 registers the title bar as its own layout-change listener.
                TitleBar titleBar = (TitleBar) this.target;
                titleBar.addOnLayoutChangeListener(titleBar);
                break;
            // Types 8 and 9 call destroy on the target loader or listener.
            case 8:
                ((BaseAdLoader) this.target).destroy();
                break;
            case 9:
                ((BaseAdListener) this.target).destroy();
                break;
            case 10:
                // Types 10 to 13 each detach the listener from the held ad and then drop the
                // reference. If the ad is already null, the loader is left unchanged, so a
                // repeated run does nothing more.
                KsNativeLoader ksNativeLoader = (KsNativeLoader) this.target;
                KsNativeAd ksNativeAd = ksNativeLoader.ksNativeAd;
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null);
                    ksNativeLoader.ksNativeAd = null;
                    break;
                }
                break;
            case 11:
                KsFullVideoLoader ksFullVideoLoader = (KsFullVideoLoader) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = ksFullVideoLoader.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    ksFullVideoLoader.fullScreenVideoAd = null;
                    break;
                }
                break;
            case 12:
                KsInterstitialLoader ksInterstitialLoader = (KsInterstitialLoader) this.target;
                KsInterstitialAd ksInterstitialAd = ksInterstitialLoader.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    ksInterstitialLoader.interstitialAd = null;
                    break;
                }
                break;
            case 13:
                KsRewardLoader ksRewardLoader = (KsRewardLoader) this.target;
                KsRewardVideoAd ksRewardVideoAd = ksRewardLoader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    ksRewardLoader.rewardVideoAd = null;
                    break;
                }
                break;
            default:
                // Default: if the layout has a page callback, the next page loads now. Otherwise a
                // check runnable is posted on u0 to run after 2000 ms.
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                DictPageCallback dictPageCallback = smartRefreshLayout.W;
                if (dictPageCallback != null) {
                    dictPageCallback.loadNextPage();
                } else {
                    smartRefreshLayout.u0.postDelayed(new LoadCheckRunnable(0, smartRefreshLayout, false), 2000);
                }
                break;
        }
    }
}
