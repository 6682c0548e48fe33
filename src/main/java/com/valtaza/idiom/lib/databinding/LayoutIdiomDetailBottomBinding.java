/*
 * Binding base that keeps three TextViews of one layout in final fields, set once by the
 * constructor, so code filling in their text needs no view lookups.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutIdiomDetailBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOrigin;
    @NonNull
    public final TextView tvExplanation;
    @NonNull
    public final TextView tvSentence;

    public LayoutIdiomDetailBottomBinding(DataBindingComponent component, View view, TextView tvOrigin,
            TextView tvExplanation, TextView tvSentence) {
        // Zero local fields, so no observable data is tracked for this layout.
        super(component, view, 0);
        this.tvOrigin = tvOrigin;
        this.tvExplanation = tvExplanation;
        this.tvSentence = tvSentence;
    }
}
