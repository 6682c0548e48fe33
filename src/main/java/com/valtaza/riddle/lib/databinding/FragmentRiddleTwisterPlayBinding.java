package com.valtaza.riddle.lib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRiddleTwisterPlayBinding extends ViewDataBinding {
    public final Button a;

    public final Button b;

    public final Button c;

    public final EditText d;

    public final LayoutRiddleCommonQuesBinding e;

    public final TextView f;

    public FragmentRiddleTwisterPlayBinding(DataBindingComponent bindingComponent, View root, Button a, Button b, Button c, EditText d, LayoutRiddleCommonQuesBinding e, TextView f) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
