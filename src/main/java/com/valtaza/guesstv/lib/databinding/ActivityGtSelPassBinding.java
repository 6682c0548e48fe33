/*
 * Abstract ViewDataBinding subclass that declares nothing but a constructor passing component,
 * root and local field count upward.
 */
package com.valtaza.guesstv.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityGtSelPassBinding extends ViewDataBinding {

    public ActivityGtSelPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
