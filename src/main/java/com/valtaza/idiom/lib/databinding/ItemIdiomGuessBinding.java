/*
 * Binding base for one list cell, keeping an ImageView and two TextViews in final fields that the
 * constructor sets once.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomGuessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final TextView tvLetter;
    @NonNull
    public final TextView tvWord;

    public ItemIdiomGuessBinding(DataBindingComponent component, View view, ImageView ivResult, TextView tvLetter,
            TextView tvWord) {
        // With zero observed fields, the cell's content changes only when code writes through
        // these fields.
        super(component, view, 0);
        this.ivResult = ivResult;
        this.tvLetter = tvLetter;
        this.tvWord = tvWord;
    }
}
