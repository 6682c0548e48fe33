// Stand-in for the downloader library's com.valtaza.downloader.Downloader (no registry serves the library): a
// real HTTP download on a background thread into the app's or the public download folder; the callbacks come
// on the main thread.
package com.valtaza.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Downloader {

    public interface ICallback {
        void onStart(int uid);

        void onComplete(Uri uri);

        void onFail(FailCause failCause);

        void onProgress(long curr, long total, int progress);
    }

    private final Context mContext;
    private String mUrl;
    private boolean mPublic;
    private String mFileName;

    private Downloader(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Downloader newTask(Context context) {
        return new Downloader(context);
    }

    public Downloader url(String url) {
        mUrl = url;
        return this;
    }

    public Downloader saveToPublic(boolean savePublic) {
        mPublic = savePublic;
        return this;
    }

    public Downloader fileName(String fileName) {
        mFileName = fileName;
        return this;
    }

    public void start(ICallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = mPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                : mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, mFileName);
        int uid = mUrl.hashCode();
        main.post(() -> callback.onStart(uid));
        new Thread(() -> {
            try {
                dir.mkdirs();
                URLConnection connection = new URL(mUrl).openConnection();
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long curr = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        curr += n;
                        long done = curr;
                        main.post(() -> callback.onProgress(done, total, total > 0 ? (int) (done * 100 / total) : 0));
                    }
                }
                main.post(() -> callback.onComplete(Uri.fromFile(file)));
            } catch (Exception e) {
                file.delete();
                main.post(() -> callback.onFail(new FailCause(e)));
            }
        }).start();
    }
}
