/*
 * Holds final references to a dialog's close button, action button and tip text, each stored once
 * by the constructor.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIdiomGameRetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRetClose;
    @NonNull
    public final ImageView ivRetAction;
    @NonNull
    public final TextView tvTip;

    public DialogIdiomGameRetBinding(DataBindingComponent component, View view, ImageView ivRetClose,
            ImageView ivRetAction, TextView tvTip) {
        super(component, view, 0);
        this.ivRetClose = ivRetClose;
        this.ivRetAction = ivRetAction;
        this.tvTip = tvTip;
    }
}
