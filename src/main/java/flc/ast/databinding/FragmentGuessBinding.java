/*
 * Holds a RelativeLayout and an ImageView for its layout; unlike the sibling bindings, the
 * constructor takes the root first and the DataBindingComponent last.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGuessBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final ImageView image;

    public FragmentGuessBinding(View root
        , ImageView image
        , RelativeLayout layout
        , DataBindingComponent bindingComponent
    ) {
        // 0 observable fields to watch.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.image = image;
    }
}
