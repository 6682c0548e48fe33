/*
 * Binding base with a StkRecycleView and a nested LayoutRiddleCommonQuesBinding for an included
 * layout, so the included views are reached through quesLayout's own fields. Both are fixed at
 * construction.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRiddlePlayBinding extends ViewDataBinding {
    public final LayoutRiddleCommonQuesBinding quesLayout;

    public final StkRecycleView rvSelection;

    public FragmentRiddlePlayBinding(DataBindingComponent bindingComponent, View root,
            LayoutRiddleCommonQuesBinding quesLayout, StkRecycleView rvSelection) {
        super(bindingComponent, root, 0);
        this.quesLayout = quesLayout;
        this.rvSelection = rvSelection;
    }
}
