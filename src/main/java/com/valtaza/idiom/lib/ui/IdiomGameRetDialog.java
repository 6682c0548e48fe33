package com.valtaza.idiom.lib.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.DialogIdiomGameRetBinding;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageFragment;

import stark.common.basic.base.BaseNoModelDialog;

public class IdiomGameRetDialog extends BaseNoModelDialog<DialogIdiomGameRetBinding> {

    private boolean success = true;

    private GameRetListener listener;

    public IdiomGameRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_idiom_game_ret;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public void initView(View contentView) {
        mDataBinding.a.setOnClickListener(new GameRetClickListener(this, 0));
        mDataBinding.b.setOnClickListener(new GameRetClickListener(this, 1));
        setSuccess(success);
    }

    public static void onConfirmClick(IdiomGameRetDialog fragment, View view) {
        fragment.handleConfirmClick(view);
    }

    private void handleConfirmClick(View view) {
        dismiss();
        if (listener != null) {
            BaseIdiomSubPageFragment.handleGameRetResult((BaseIdiomSubPageFragment) ((GameRetCallback) listener).target, success);
        }
    }

    public static void onCancelClick(IdiomGameRetDialog fragment, View view) {
        fragment.handleCancelClick(view);
    }

    private void handleCancelClick(View view) {
        dismiss();
        if (!success) {
            BaseIdiomSubPageFragment.handleGameRetResult((BaseIdiomSubPageFragment) ((GameRetCallback) listener).target, false);
        }
    }

    public void setListener(GameRetListener listener) {
        this.listener = listener;
    }

    public void setShowType(GameRetType type) {
        if (type == null) return;
        int icon = 2131231358;
        int desc;
        success = true;
        switch (type.ordinal()) {
            case 1:
                success = false;
                desc = 2131755351;
                break;
            case 2:
                success = false;
                desc = 2131755362;
                break;
            default:
                // the first type and any other use their own icon and text
                desc = 2131755361;
                icon = 2131231357;
                break;
        }
        if (mDataBinding != null) {
            mDataBinding.c.setText(desc);
            mDataBinding.a.setImageResource(icon);
        }
    }

    public void setSuccess(boolean success) {
        this.success = success;
        if (success) {
            setShowType(GameRetType.SUCCESS);
        } else {
            setShowType(GameRetType.FAIL);
        }
    }
}
