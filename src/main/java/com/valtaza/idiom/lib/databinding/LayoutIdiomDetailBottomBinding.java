package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutIdiomDetailBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;

    public LayoutIdiomDetailBottomBinding(DataBindingComponent component, View view, TextView a, TextView b,
            TextView c) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
