/*
 * Binding base holding two TextViews of one layout in final fields fixed at construction, so code
 * can set their text directly.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutIdiomDetailTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPinyin;
    @NonNull
    public final TextView tvWord;

    public LayoutIdiomDetailTopBinding(DataBindingComponent component, View view, TextView tvPinyin, TextView tvWord) {
        // Passing zero means nothing is observed.
        super(component, view, 0);
        this.tvPinyin = tvPinyin;
        this.tvWord = tvWord;
    }
}
