/*
 * Holds the views of the picture selection screen: a back button, the picture list and a confirm
 * text, all set once by the subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectPicBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvConfirm;

    public ActivitySelectPicBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, RecyclerView recyclerView, TextView tvConfirm) {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }
}
