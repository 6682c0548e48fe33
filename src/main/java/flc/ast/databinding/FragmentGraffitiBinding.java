/*
 * Holds two container layouts and three item images for the graffiti fragment, all set once in the
 * constructor and never replaced.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGraffitiBinding extends ViewDataBinding {
    /**
     * Only the first and fifth containers are referenced; no others are held here.
     */
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView item1;
    public final ImageView item2;
    public final ImageView item3;

    public FragmentGraffitiBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            RelativeLayout event5Container, ImageView item1, ImageView item2, ImageView item3) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }
}
