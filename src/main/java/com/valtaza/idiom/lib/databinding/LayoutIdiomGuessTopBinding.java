/*
 * Binding base with one TextView in a final field that is set once. Zero observed fields are
 * passed on, so the text comes only from direct setText calls on the field.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutIdiomGuessTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExplanation;

    public LayoutIdiomGuessTopBinding(DataBindingComponent component, View view, TextView tvExplanation) {
        super(component, view, 0);
        this.tvExplanation = tvExplanation;
    }
}
