package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentIdiomCollectBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final StkRecycleView b;
    @NonNull
    public final TextView c;

    public FragmentIdiomCollectBinding(DataBindingComponent component, View view, StkEvent1Container a,
            StkRecycleView b, TextView c) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
