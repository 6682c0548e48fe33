/*
 * Abstract data binding for the kind tile layout: it holds the tile's TextView as tvKind and
 * passes 0 to the base, so it observes no fields.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRiddleKindBinding extends ViewDataBinding {
    public final TextView tvKind;

    public ItemRiddleKindBinding(DataBindingComponent bindingComponent, View root, TextView tvKind) {
        super(bindingComponent, root, 0);
        this.tvKind = tvKind;
    }
}
