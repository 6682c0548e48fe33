/*
 * Binding base that keeps final references to three views of one layout, a StkEvent1Container, a
 * StkRecycleView and a TextView. The constructor sets each one once, so screen code reads them
 * directly instead of looking them up.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentIdiomCollectBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container relativeLayout;
    @NonNull
    public final StkRecycleView rvIdiom;
    @NonNull
    public final TextView tvNoData;

    public FragmentIdiomCollectBinding(DataBindingComponent component, View view, StkEvent1Container relativeLayout,
            StkRecycleView rvIdiom, TextView tvNoData) {
        // Passing zero local fields means this binding observes no data objects.
        super(component, view, 0);
        this.relativeLayout = relativeLayout;
        this.rvIdiom = rvIdiom;
        this.tvNoData = tvNoData;
    }
}
