/*
 * Keeps final references to nine views of one screen so callers can use them without lookups; the
 * constructor passes the root view and binding component up to ViewDataBinding, then stores each
 * view as given.
 */
package com.valtaza.guesstv.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGtGuessImgBinding extends ViewDataBinding {
    public final ImageView ivAnswerRet;
    public final ImageView ivBack;
    public final ImageView ivGuessImg;
    public final ImageView ivPrompt;
    public final ImageView ivTitle;
    public final RelativeLayout container;
    public final StkRecycleView rvOption;
    public final StkRecycleView rvSelOption;
    public final TextView tvPass;

    /**
     * Arguments are positional, and rvOption and rvSelOption share a type, so swapping them
     * compiles and silently exchanges the two lists.
     */
    public FragmentGtGuessImgBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivAnswerRet,
            ImageView ivBack, ImageView ivGuessImg, ImageView ivPrompt, ImageView ivTitle, RelativeLayout container,
            StkRecycleView rvOption, StkRecycleView rvSelOption, TextView tvPass) {
        // The 0 tells ViewDataBinding that there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.ivAnswerRet = ivAnswerRet;
        this.ivBack = ivBack;
        this.ivGuessImg = ivGuessImg;
        this.ivPrompt = ivPrompt;
        this.ivTitle = ivTitle;
        this.container = container;
        this.rvOption = rvOption;
        this.rvSelOption = rvSelOption;
        this.tvPass = tvPass;
    }
}
