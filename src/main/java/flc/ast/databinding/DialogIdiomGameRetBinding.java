/*
 * Declares the two ImageViews of a dialog layout and stores them once in the constructor; there
 * are no variables or listener fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIdiomGameRetBinding extends ViewDataBinding {
    public final ImageView ivRetAction;
    public final ImageView ivRetClose;

    public DialogIdiomGameRetBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivRetAction
        , ImageView ivRetClose
    ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.ivRetAction = ivRetAction;
        this.ivRetClose = ivRetClose;
    }
}
