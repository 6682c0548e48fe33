/*
 * Binding base for one list item with an ImageView and a TextView, each stored once in a final
 * field by the constructor, with zero observed fields passed to ViewDataBinding.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRiddleCheckPointBinding extends ViewDataBinding {
    public final ImageView ivLock;

    public final TextView tvNumber;

    public ItemRiddleCheckPointBinding(DataBindingComponent bindingComponent, View root, ImageView ivLock, TextView tvNumber) {
        super(bindingComponent, root, 0);
        this.ivLock = ivLock;
        this.tvNumber = tvNumber;
    }
}
