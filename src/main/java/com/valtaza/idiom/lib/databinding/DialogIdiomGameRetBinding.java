package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIdiomGameRetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;

    public DialogIdiomGameRetBinding(DataBindingComponent component, View view, ImageView a, ImageView b, TextView c) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
