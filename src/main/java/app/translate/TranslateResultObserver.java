/*
 * Converts a Baidu translation response into a TranslateRet and passes it to the wrapped
 * IResultCallback. A response carrying a non-empty error code counts as failed, with its error
 * message, even if the request itself succeeded. On success each returned segment's source and
 * translated text are joined line by line, along with the languages and error code. On failure the
 * callback gets a TranslateRet holding only the error code, or null when no response body arrived.
 */
package app.translate;

import android.text.TextUtils;

import java.util.List;

import stark.common.apis.IResultCallback;
import stark.common.basic.retrofit.BaseApi;
import stark.common.other.bean.TranslateRet;
import stark.common.other.bean.baidu.BdTranslateRet;

public final class TranslateResultObserver implements BaseApi.IObserverCallback {

    public final IResultCallback callback;

    public TranslateResultObserver(IResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean requestSuccess, String error, Object data) {
        BdTranslateRet bdRet = (BdTranslateRet) data;
        if (requestSuccess && bdRet != null && !TextUtils.isEmpty(bdRet.getError_code())) {
            requestSuccess = false;
            error = bdRet.getError_msg();
        }
        IResultCallback callback = this.callback;
        if (requestSuccess) {
            TranslateRet ret = new TranslateRet();
            StringBuilder origin = new StringBuilder();
            StringBuilder result = new StringBuilder();
            List<BdTranslateRet.TransRet> transRetList = bdRet.getTrans_result();
            if (transRetList != null) {
                for (int i = 0, size = transRetList.size(); i < size; i++) {
                    BdTranslateRet.TransRet item = transRetList.get(i);
                    String src = item.getSrc();
                    origin.append(src);
                    result.append(item.getDst());
                    // A newline goes only between entries; segments (a, x) and (b, y) give origin
                    // a\nb and result x\ny, and an empty or null list gives two empty strings.
                    if (i != size - 1) {
                        origin.append("\n");
                        result.append("\n");
                    }
                }
            }
            ret.setOrigin(origin.toString());
            ret.setResult(result.toString());
            ret.setOriLan(bdRet.getFrom());
            ret.setRetLan(bdRet.getTo());
            ret.setErrCode(bdRet.getError_code());
            callback.onResult(requestSuccess, error, ret);
        } else {
            TranslateRet ret = null;
            if (bdRet != null) {
                ret = new TranslateRet();
                ret.setErrCode(bdRet.getError_code());
            }
            callback.onResult(requestSuccess, error, ret);
        }
    }
}
