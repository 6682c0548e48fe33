package com.valtaza.riddle.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRiddleKindBinding extends ViewDataBinding {
    public final StkRecycleView a;

    public FragmentRiddleKindBinding(DataBindingComponent bindingComponent, View root, StkRecycleView a) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
    }
}
