/*
 * A non-cancelable result dialog that the play fragment shows after a correct answer. Its single
 * next button closes the dialog and then notifies the listener, which the fragment uses to load
 * the next question.
 */
package com.valtaza.riddle.lib.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.riddle.lib.R;
import com.valtaza.riddle.lib.databinding.DialogRiddlePlayRetBinding;

import stark.common.basic.base.BaseNoModelDialog;

public class RiddlePlayRetDialog extends BaseNoModelDialog<DialogRiddlePlayRetBinding> {

    public interface IListener {
        void onNext();
    }

    private boolean success = true;
    private IListener listener;

    public RiddlePlayRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.btnRiddleNext.setOnClickListener(this::dismissAndNext);
        setSuccess(success);
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The dialog is dismissed before the listener runs, so the next question loads with the dialog
     * already gone. With no listener set, the button only closes the dialog.
     */
    private void dismissAndNext(View v) {
        dismiss();
        if (listener != null) {
            listener.onNext();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_riddle_play_ret;
    }
}
