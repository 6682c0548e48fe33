/*
 * Declares the base binding type that holds non-null ImageView and RelativeLayout references and
 * hands the component and root view to ViewDataBinding.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdiomBaseSubBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;

    public ActivityIdiomBaseSubBinding(View view, ImageView imageView, RelativeLayout relativeLayout, DataBindingComponent component) {
        // The 0 is the local field count, so no observable fields are tracked.
        super(component, view, 0);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }
}
