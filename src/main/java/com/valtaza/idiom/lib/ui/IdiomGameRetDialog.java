/*
 * Non-cancelable result dialog for the idiom games. setShowType maps a ResultType to a tip text,
 * an icon and a success flag, and setSuccess picks SUCCESS or FAIL. The type may be set before the
 * view exists; then only the fields change, and initView applies the stored type. The close icon
 * reports the success flag to the listener when one is set, and the action button reports false
 * only when the flag is false.
 */
package com.valtaza.idiom.lib.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.DialogIdiomGameRetBinding;

import game.ResultListener;
import game.ResultType;
import stark.common.basic.base.BaseNoModelDialog;

public class IdiomGameRetDialog extends BaseNoModelDialog<DialogIdiomGameRetBinding> {

    private boolean success = true;

    private ResultType type = ResultType.SUCCESS;

    /**
     * Optional; handleConfirmClick skips the call when no listener is set.
     */
    private ResultListener listener;

    public IdiomGameRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_idiom_game_ret_lib;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.ivRetClose.setOnClickListener(v -> onConfirmClick(this, v));
        mDataBinding.ivRetAction.setOnClickListener(v -> onCancelClick(this, v));
        // the type set before the first show (a TIMEOUT too), not only success or fail
        setShowType(type);
    }

    public static void onConfirmClick(IdiomGameRetDialog dialog, View view) {
        dialog.handleConfirmClick(view);
    }

    private void handleConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onResult(success);
        }
    }

    public static void onCancelClick(IdiomGameRetDialog dialog, View view) {
        dialog.handleCancelClick(view);
    }

    private void handleCancelClick(View view) {
        dismiss();
        if (!success) {
            listener.onResult(false);
        }
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setShowType(ResultType type) {
        if (type == null) return;
        this.type = type;
        // The fail icon is the starting value and is kept for FAIL and TIMEOUT; only the default
        // branch swaps in the success icon.
        int icon = R.drawable.ic_idiom_game_ret_fail;
        int desc;
        // Reset on every call, so a SUCCESS after a FAIL makes success true again.
        success = true;
        switch (type) {
            case FAIL:
                success = false;
                desc = R.string.idiom_game_fail;
                break;
            case TIMEOUT:
                success = false;
                desc = R.string.idiom_game_timeout;
                break;
            default:
                // SUCCESS, and any other type, uses its own icon and text
                desc = R.string.idiom_game_success;
                icon = R.drawable.ic_idiom_game_ret_success;
                break;
        }
        // Before initView the binding is null; the fields are still stored, and initView applies
        // them later.
        if (mDataBinding != null) {
            mDataBinding.tvTip.setText(desc);
            mDataBinding.ivRetClose.setImageResource(icon);
        }
    }

    public void setSuccess(boolean success) {
        // setShowType sets success again from the chosen type, which gives the same value.
        this.success = success;
        if (success) {
            setShowType(ResultType.SUCCESS);
        } else {
            setShowType(ResultType.FAIL);
        }
    }
}
