package com.valtaza.riddle.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRiddlePlayBinding extends ViewDataBinding {
    public final LayoutRiddleCommonQuesBinding a;

    public final StkRecycleView b;

    public FragmentRiddlePlayBinding(DataBindingComponent bindingComponent, View root, LayoutRiddleCommonQuesBinding a, StkRecycleView b) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
    }
}
