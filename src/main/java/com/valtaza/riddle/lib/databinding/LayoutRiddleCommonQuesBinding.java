/*
 * Abstract data binding for the shared question layout. It holds two TextViews, the progress line
 * and the question text, and passes 0 to the base, so it observes no fields.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRiddleCommonQuesBinding extends ViewDataBinding {
    public final TextView tvRiddleProgress;

    public final TextView tvRiddleQues;

    public LayoutRiddleCommonQuesBinding(DataBindingComponent bindingComponent, View root, TextView tvRiddleProgress, TextView tvRiddleQues) {
        super(bindingComponent, root, 0);
        this.tvRiddleProgress = tvRiddleProgress;
        this.tvRiddleQues = tvRiddleQues;
    }
}
