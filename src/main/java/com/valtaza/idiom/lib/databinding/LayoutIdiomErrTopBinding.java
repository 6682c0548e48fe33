/*
 * Binding base with one StkRecycleView in a final field set at construction. Zero observed fields
 * are passed on, so the list is filled only through code that uses this field.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class LayoutIdiomErrTopBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvChar;

    public LayoutIdiomErrTopBinding(DataBindingComponent component, View view, StkRecycleView rvChar) {
        super(component, view, 0);
        this.rvChar = rvChar;
    }
}
