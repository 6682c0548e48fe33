/*
 * Saves the drawing area as an image in two steps run through RxUtil. doBackground renders
 * frameLayout to a bitmap and emits what doSave returns. accept then dismisses the dialog, shows a
 * success or failure toast depending on whether that Uri is null, and closes the activity.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SaveImageTask implements RxUtil.Callback {
    public final GraffitiActivity activity;

    public SaveImageTask(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        GraffitiActivity graffitiActivity = this.activity;
        graffitiActivity.dismissDialog();
        ToastUtils.showShort(uri != null ? R.string.picture_success : R.string.picture_fail);
        // The activity finishes after both a successful and a failed save.
        graffitiActivity.finish();
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        GraffitiActivity graffitiActivity = this.activity;
        // Whatever doSave returns, null included, is emitted as is, so accept must handle
        // null.
        emitter.onNext(graffitiActivity.doSave(ImageUtils.view2Bitmap(graffitiActivity.mDataBinding.frameLayout)));
    }
}
