/*
 * Holds the RecyclerView of a list layout, stored once by the constructor, with no variables or
 * listener field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentListBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView recyclerView
    ) {
        // No observable fields are tracked by the base class.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
