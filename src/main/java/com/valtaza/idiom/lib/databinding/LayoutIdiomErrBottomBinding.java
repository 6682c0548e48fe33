/*
 * Binding base with a single TextView, stored once by the constructor in a final field. It passes
 * zero observed fields, so the text changes only when code sets it.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutIdiomErrBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvRightChar;

    public LayoutIdiomErrBottomBinding(DataBindingComponent component, View view, TextView tvRightChar) {
        super(component, view, 0);
        this.tvRightChar = tvRightChar;
    }
}
