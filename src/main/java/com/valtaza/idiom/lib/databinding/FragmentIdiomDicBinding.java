/*
 * Binding base for a layout with a search EditText, a search ImageView, an IndexBar and a
 * StkRecycleView. The constructor stores each in a final field once, and the @NonNull marks state
 * that every one of them is present in the layout.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentIdiomDicBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final StkRecycleView rvIdiom;

    public FragmentIdiomDicBinding(DataBindingComponent component, View view, EditText etSearch, IndexBar indexBar,
            ImageView ivSearch, StkRecycleView rvIdiom) {
        // With zero tracked fields, nothing here is observed for changes.
        super(component, view, 0);
        this.etSearch = etSearch;
        this.indexBar = indexBar;
        this.ivSearch = ivSearch;
        this.rvIdiom = rvIdiom;
    }
}
