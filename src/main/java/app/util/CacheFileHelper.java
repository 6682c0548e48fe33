/*
 * Gathers unrelated helpers in one class. They cover a binary search over a newline-separated
 * entry list, HTTP response and header helpers, file deletion and rename, and no-op or logging
 * implementations of several callback interfaces. The file methods report failure as an
 * IOException thrown through sneakyThrow, so callers get a checked exception that no throws clause
 * declares. rename calls delete on the destination first, so a destination that cannot be removed
 * stops the rename. The search, stripBody and isEndToEnd are static and keep no state.
 */
package app.util;

import app.callback.AdEventRelay;
import app.http.LayoutBuilder;
import app.internal.ByteUtils;
import app.io.Listener;
import app.ui.splash.SplashAdShower;

import android.widget.FrameLayout;

import com.blankj.utilcode.util.V_2;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import retrofit2.Call;
import retrofit2.Callback;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class CacheFileHelper implements Marker, Listener, V_2, NativeExpressMediaListener, SplashAdShower, Callback {

    // Binary search over newline-separated entries in data for the labels starting at labelIndex.
    public static final String searchPublicSuffix(byte[] data, byte[][] labels, int labelIndex) {
        byte[] labelBytes = PublicSuffixDatabase.e;
        int high = data.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the previous newline, so start lands on the first
            // byte of a whole entry. For the first entry, mid becomes -1 and start becomes 0.
            for (mid = (low + high) / 2; mid > -1 && data[mid] != (byte) 10; mid--) {}
            int start = mid + 1;
            int offset = 1;
            int end;
            // Finds the newline that ends this entry, starting one byte in because entries are
            // non-empty. data must end with a newline byte (10) for this scan to stop.
            while (true) {
                end = start + offset;
                if (data[end] == (byte) 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int byteIndex = 0;
            int compareResult;
            // Compares the labels, joined by dots, against the entry byte by byte as unsigned
            // values. After a label's last byte, a '.' (46) is compared before the next label
            // begins.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte labelByteValue = labels[currentLabel][labelByteIndex];
                    byte[] bytes = ByteUtils.BYTES;
                    labelByte = labelByteValue & 0xff;
                }
                byte dataByte = data[start + byteIndex];
                byte[] bytes = ByteUtils.BYTES;
                compareResult = labelByte - (dataByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                byteIndex++;
                labelByteIndex++;
                if (byteIndex == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 because the increments after the dot comparison bring it to 0, the
                // first byte of the next label.
                labelByteIndex = -1;
            }
            // A positive result means the key sorts after this entry, so the search moves past its
            // newline. A negative result moves the upper bound down to mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // The shared prefix matched, so the bytes left in the key and in the entry are
                // compared. Example: key labels "a","b" against entry "a.bc" leave 0 key bytes and
                // 1 entry byte. The key is shorter, so the search moves down. Equal counts return
                // the entry.
                int entryBytesLeft = entryLength - byteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelBytesLeft += labels[next].length;
                }
                if (labelBytesLeft >= entryBytesLeft) {
                    if (labelBytesLeft <= entryBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(data, start, entryLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Returns null when no entry matches the joined labels.
        return null;
    }

    /**
     * Returns a copy with a null body when the response has a body. Otherwise it returns the same
     * response, or null for null input.
     */
    public static final Response stripBody(Response response) {
        ResponseBody body = response != null ? response.body() : null;
        return body != null ? response.newBuilder().body(null).build() : response;
    }

    /**
     * True unless the name is one of eight connection-specific header names, compared
     * case-insensitively.
     */
    public static boolean isEndToEnd(String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    public void delete(File file) {
        try {
            // A failed delete counts as an error only if the file still exists, so deleting a
            // missing file succeeds.
            if (!file.delete() && file.exists()) {
                throw new IOException(LayoutBuilder.concat("failed to delete ", file));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public void deleteContents(File file) {
        try {
            // listFiles gives null for a path that is not a readable directory, and that case is
            // reported as an IOException.
            File[] files = file.listFiles();
            if (files == null) {
                throw new IOException(LayoutBuilder.concat("not a readable directory: ", file));
            }
            // Depth-first: each subdirectory is emptied before it is deleted, while the given
            // directory itself is kept. The first failure stops the loop and leaves the remaining
            // children.
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteContents(child);
                }
                if (!child.delete()) {
                    throw new IOException(LayoutBuilder.concat("failed to delete ", child));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showAd(ADBaseSplashActivity activity, FrameLayout layout, String s, AdEventRelay callback) {
        // Shows nothing and tells the callback to proceed at once.
        callback.proceed();
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public void rename(File from, File to) {
        try {
            // Clears the destination first. If that fails, the source stays where it is.
            delete(to);
            if (!from.renameTo(to)) {
                throw new IOException("failed to rename " + from + " to " + to);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        // Both retrofit callbacks only log the outcome with the request URL, at error level. The
        // success callback logs that way too.
        LogUtil.e("onFailure", e.toString(), call.request().url());
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        LogUtil.e("onResponse", response.toString(), call.request().url());
    }

    /**
     * Every video event is ignored.
     */
    @Override
    public void onVideoCached(NativeExpressADView view) {}

    @Override
    public void onVideoComplete(NativeExpressADView view) {}

    @Override
    public void onVideoError(NativeExpressADView view, AdError e) {}

    @Override
    public void onVideoInit(NativeExpressADView view) {}

    @Override
    public void onVideoLoading(NativeExpressADView view) {}

    @Override
    public void onVideoPageClose(NativeExpressADView view) {}

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {}

    @Override
    public void onVideoPause(NativeExpressADView view) {}

    @Override
    public void onVideoReady(NativeExpressADView view, long l) {}

    @Override
    public void onVideoStart(NativeExpressADView view) {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write "throw".
        throw (T) thrown;
    }

}
