/*
 * Binding base holding one Button in a final field set by the constructor, and passing zero
 * observed fields to ViewDataBinding.
 */
package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRiddlePlayRetBinding extends ViewDataBinding {
    public final Button btnRiddleNext;

    public DialogRiddlePlayRetBinding(DataBindingComponent bindingComponent, View root, Button btnRiddleNext) {
        super(bindingComponent, root, 0);
        this.btnRiddleNext = btnRiddleNext;
    }
}
