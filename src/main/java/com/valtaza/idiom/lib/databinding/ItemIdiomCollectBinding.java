/*
 * Binding base with no view fields; it hands the component, root and observable-field count
 * straight to ViewDataBinding.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomCollectBinding extends ViewDataBinding {

    public ItemIdiomCollectBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
