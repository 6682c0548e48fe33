/*
 * Binding base with one StkRecycleView in a final field fixed by the constructor. Zero observed
 * fields go to ViewDataBinding, so the list changes only through code.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRiddleCheckPointBinding extends ViewDataBinding {
    public final StkRecycleView rvPage;

    public FragmentRiddleCheckPointBinding(DataBindingComponent bindingComponent, View root, StkRecycleView rvPage) {
        super(bindingComponent, root, 0);
        this.rvPage = rvPage;
    }
}
