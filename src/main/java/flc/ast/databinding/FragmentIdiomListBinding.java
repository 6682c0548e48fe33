/*
 * Holds the single StkRecycleView of a list layout, set once by the constructor; it has no
 * variables or listener.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentIdiomListBinding extends ViewDataBinding {
    public final StkRecycleView recyclerView;

    public FragmentIdiomListBinding(DataBindingComponent bindingComponent, View root
        , StkRecycleView recyclerView
    ) {
        // No observable fields to watch.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
