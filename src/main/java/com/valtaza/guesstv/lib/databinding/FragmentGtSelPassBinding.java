package com.valtaza.guesstv.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGtSelPassBinding extends ViewDataBinding {
    // back
    public final ImageView a;
    // next page
    public final ImageView b;
    // previous page
    public final ImageView c;
    public final RelativeLayout d;
    // levels
    public final StkRecycleView e;
    // page x/y
    public final TextView f;
    // current pass
    public final TextView g;

    public FragmentGtSelPassBinding(DataBindingComponent _bindingComponent, View _root, ImageView a, ImageView b,
            ImageView c, RelativeLayout d, StkRecycleView e, TextView f, TextView g) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
