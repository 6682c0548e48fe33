/*
 * Keeps final references to seven views of a paged level list, each set once in the constructor
 * after the root and binding component go to ViewDataBinding.
 */
package com.valtaza.guesstv.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGtSelPassBinding extends ViewDataBinding {
    // back
    public final ImageView ivGtBack;
    // next page
    public final ImageView tvNextPage;
    // previous page
    public final ImageView tvPrePage;
    public final RelativeLayout relativeLayout;
    // levels
    public final StkRecycleView rvPass;
    // page x/y
    public final TextView tvGtPage;
    // current pass
    public final TextView tvTitle;

    /**
     * Arguments are positional: the first three views are all ImageView and the last two are
     * TextView, so a reordered call compiles but wires the wrong views.
     */
    public FragmentGtSelPassBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivGtBack,
            ImageView tvNextPage, ImageView tvPrePage, RelativeLayout relativeLayout, StkRecycleView rvPass,
            TextView tvGtPage, TextView tvTitle) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivGtBack = ivGtBack;
        this.tvNextPage = tvNextPage;
        this.tvPrePage = tvPrePage;
        this.relativeLayout = relativeLayout;
        this.rvPass = rvPass;
        this.tvGtPage = tvGtPage;
        this.tvTitle = tvTitle;
    }
}
