/*
 * Abstract data binding for one answer choice row: it holds the row's TextView as tvSelection and
 * passes 0 to the base, so it observes no fields.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRiddleSelectionBinding extends ViewDataBinding {
    public final TextView tvSelection;

    public ItemRiddleSelectionBinding(DataBindingComponent bindingComponent, View root, TextView tvSelection) {
        super(bindingComponent, root, 0);
        this.tvSelection = tvSelection;
    }
}
