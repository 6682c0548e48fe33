/*
 * Abstract data binding for the check-point page item layout: it exposes the layout's one
 * StkRecycleView as rvLevel and passes 0 to the base, so it observes no fields.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemRiddleCheckPointPageBinding extends ViewDataBinding {
    public final StkRecycleView rvLevel;

    public ItemRiddleCheckPointPageBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvLevel) {
        super(bindingComponent, root, 0);
        this.rvLevel = rvLevel;
    }
}
