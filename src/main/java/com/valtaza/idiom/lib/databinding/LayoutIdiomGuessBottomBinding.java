/*
 * Binding base whose only view is a StkRecycleView, kept in a final field from the constructor.
 * With zero observed fields, the list is driven entirely by code that holds this field.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class LayoutIdiomGuessBottomBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvIdiom;

    public LayoutIdiomGuessBottomBinding(DataBindingComponent component, View view, StkRecycleView rvIdiom) {
        super(component, view, 0);
        this.rvIdiom = rvIdiom;
    }
}
