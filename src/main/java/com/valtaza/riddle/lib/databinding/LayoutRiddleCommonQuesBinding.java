package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRiddleCommonQuesBinding extends ViewDataBinding {
    public final TextView a;

    public final TextView b;

    public LayoutRiddleCommonQuesBinding(DataBindingComponent bindingComponent, View root, TextView a, TextView b) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
    }
}
