/*
 * Shows a game result dialog whose action image depends on a result type, and reports the outcome
 * to a ResultListener. setShowType and setSuccess choose the image and the success flag. initView
 * wires the two buttons and reapplies the stored flag once the binding exists, and both button
 * handlers dismiss the dialog before notifying the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import game.ResultListener;
import game.ResultType;

import flc.ast.R;
import flc.ast.databinding.DialogIdiomGameRetBinding;

import stark.common.basic.base.BaseNoModelDialog;

public class IdiomGameRetDialog extends BaseNoModelDialog<DialogIdiomGameRetBinding> {

    /**
     * 监听
     */
    private ResultListener listener;

    /**
     * 是否为成功时打开
     */
    private boolean success = true;

    public IdiomGameRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_idiom_game_ret;
    }

    @Override
    public void initView(View view) {
        // The action button reports the stored outcome, and the close button reports only a
        // failure.
        mDataBinding.ivRetAction.setOnClickListener(this::handleConfirm);
        mDataBinding.ivRetClose.setOnClickListener(this::handleClose);
        // setShowType skips the image while the binding is still null, so a result set before the
        // view was built is applied here from the stored flag.
        setSuccess(success);
    }

    private void handleConfirm(View view) {
        dismiss();
        // Confirm passes the stored flag, whether true or false.
        if (listener != null) listener.onResult(success);
    }

    private void handleClose(View view) {
        dismiss();
        // 失败时通知监听
        if (!success && listener != null) listener.onResult(false);
    }

    /**
     * 设置监听
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * 设置为失败或成功时打开
     */
    public void setShowType(ResultType resultType) {
        if (resultType == null) {
            return;
        }
        // Reset first so a previous failure does not persist. Ordinal 0 or 3 gives the success
        // image with success true, while ordinal 1 or 2 gives the fail image with success false.
        this.success = true;
        int rid;
        // 序号为1或2的类型按失败显示
        int ordinal = resultType.ordinal();
        if (ordinal != 1 && ordinal != 2) {
            rid = R.drawable.ic_game_ret_success;
        } else {
            this.success = false;
            rid = R.drawable.ic_game_ret_fail;
        }
        // The binding is null before initView runs. In that case only the flag changes here, and
        // initView applies the image later.
        if (mDataBinding != null) {
            mDataBinding.ivRetAction.setImageResource(rid);
        }
    }

    /**
     * 设置为失败或成功时打开
     */
    public void setSuccess(boolean success) {
        // The flag is stored before setShowType runs, which then overwrites it according to the
        // ordinal of SUCCESS or FAIL.
        this.success = success;
        setShowType(success ? ResultType.SUCCESS : ResultType.FAIL);
    }
}
