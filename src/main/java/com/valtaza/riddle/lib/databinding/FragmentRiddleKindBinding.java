/*
 * Binding base whose only view is a StkRecycleView, kept in a final field from the constructor,
 * with zero observed fields passed on.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRiddleKindBinding extends ViewDataBinding {
    public final StkRecycleView rvKind;

    public FragmentRiddleKindBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvKind) {
        super(bindingComponent, root, 0);
        this.rvKind = rvKind;
    }
}
