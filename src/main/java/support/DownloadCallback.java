package support;

import android.util.Log;

import stark.common.basic.inf.IRetCallback;

/**
 * The end of the riddle database's download; the screens read the file when they open.
 */
public class DownloadCallback implements IRetCallback<Boolean> {

    @Override
    public void onResult(Boolean downloaded) {
        Log.i("RiddleModule", "riddle.db downloaded: " + downloaded);
    }
}
