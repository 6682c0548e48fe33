/*
 * Holds the back button and the list view of the video selection screen, set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView recyclerView;

    public ActivitySelectVideoBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }
}
