/*
 * Abstract binding base that holds the IdiomXxView, two icons and a RecyclerView of its layout as
 * final fields, set once through the constructor for a subclass to provide.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.xx.view.IdiomXxView;

public abstract class ActivityIdiomXxBinding extends ViewDataBinding {
    public final IdiomXxView idiomXxView;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final RecyclerView recyclerView;

    public ActivityIdiomXxBinding(DataBindingComponent _bindingComponent, View _root,
                                     IdiomXxView idiomXxView, ImageView iconLeft, ImageView iconRight,
                                     RecyclerView recyclerView) {
        // Passing 0 as the local field count means this binding observes no fields, so no change
        // listener is registered for them.
        super(_bindingComponent, _root, 0);
        this.idiomXxView = idiomXxView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.recyclerView = recyclerView;
    }
}
