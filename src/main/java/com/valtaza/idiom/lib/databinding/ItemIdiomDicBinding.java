/*
 * Binding base without view fields; its caller chooses the observable-field count, which goes
 * straight to ViewDataBinding.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomDicBinding extends ViewDataBinding {

    public ItemIdiomDicBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
