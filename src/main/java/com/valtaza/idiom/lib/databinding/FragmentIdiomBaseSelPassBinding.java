/*
 * Holds final references to the previous and next buttons, a title image and a list view, each set
 * once by the constructor.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentIdiomBaseSelPassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPre;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final StkRecycleView rvPass;

    /**
     * ivNext, ivPre and ivTitle are all ImageView, so the compiler does not catch them passed in
     * the wrong order.
     */
    public FragmentIdiomBaseSelPassBinding(DataBindingComponent component, View view, ImageView ivNext,
            ImageView ivPre, ImageView ivTitle, StkRecycleView rvPass) {
        // The 0 means no observable fields are tracked.
        super(component, view, 0);
        this.ivNext = ivNext;
        this.ivPre = ivPre;
        this.ivTitle = ivTitle;
        this.rvPass = rvPass;
    }
}
