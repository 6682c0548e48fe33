/*
 * Holds final references to three frame containers, a title image and a relative layout, all
 * stored once by the constructor after the root goes to ViewDataBinding.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class FragmentIdiomBaseSubPageBinding extends ViewDataBinding {
    @NonNull
    public final StkFrameLayout bottomContainer;
    @NonNull
    public final StkFrameLayout buttonContainer;
    @NonNull
    public final StkFrameLayout topContainer;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RelativeLayout eventContainer;

    /**
     * bottomContainer, buttonContainer and topContainer are all StkFrameLayout, so passing them in
     * a different order compiles but swaps the fields.
     */
    public FragmentIdiomBaseSubPageBinding(DataBindingComponent component, View view, StkFrameLayout bottomContainer,
            StkFrameLayout buttonContainer, StkFrameLayout topContainer, ImageView ivTitle, RelativeLayout eventContainer) {
        // The 0 means there are no observable fields to track.
        super(component, view, 0);
        this.bottomContainer = bottomContainer;
        this.buttonContainer = buttonContainer;
        this.topContainer = topContainer;
        this.ivTitle = ivTitle;
        this.eventContainer = eventContainer;
    }
}
