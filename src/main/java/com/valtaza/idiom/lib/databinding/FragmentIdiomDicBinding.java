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
    public final EditText a;
    @NonNull
    public final IndexBar b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final StkRecycleView d;

    public FragmentIdiomDicBinding(DataBindingComponent component, View view, EditText a, IndexBar b, ImageView c,
            StkRecycleView d) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
