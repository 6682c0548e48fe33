package callback;

import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;

import stark.common.basic.inf.IRetCallback;

/**
 * After the idiom database is downloaded, records the module version it belongs to, so that the next start
 * does not download it again, and tells the caller of IdiomModule.init.
 */
public class DownloadDbCallback implements IRetCallback<Boolean> {
    private final IdiomInitCallback mCallback;

    public DownloadDbCallback(IdiomInitCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onResult(Boolean downloaded) {
        if (!downloaded) return;
        IdiomPrefUtil.spUtils.put("key_module_version", IdiomModule.VERSION);
        if (mCallback != null) mCallback.onReady();
    }
}
