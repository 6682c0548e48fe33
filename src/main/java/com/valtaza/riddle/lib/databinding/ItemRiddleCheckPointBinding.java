package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRiddleCheckPointBinding extends ViewDataBinding {
    public final ImageView a;

    public final TextView b;

    public ItemRiddleCheckPointBinding(DataBindingComponent bindingComponent, View root, ImageView a, TextView b) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
    }
}
