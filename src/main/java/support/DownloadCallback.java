package support;

import android.util.Log;

import stark.common.basic.inf.IRetCallback;

/**
 * The end of the riddle database's download; the screens read the file when they open, and the caller of
 * RiddleModule.init is told once it is in place.
 */
public class DownloadCallback implements IRetCallback<Boolean> {
    private final InitCallback mCallback;

    public DownloadCallback(InitCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onResult(Boolean downloaded) {
        Log.i("RiddleModule", "riddle.db downloaded: " + downloaded);
        if (downloaded && mCallback != null) mCallback.onReady();
    }
}
