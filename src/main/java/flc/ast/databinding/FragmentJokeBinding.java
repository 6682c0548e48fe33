/*
 * Holds the joke fragment's views: two containers, ten joke images numbered 1 to 10, and a click
 * listener slot. The views are fixed at construction; the listener is assigned later through
 * setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJokeBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivJoke1;
    public final ImageView ivJoke2;
    public final ImageView ivJoke3;
    public final ImageView ivJoke4;
    public final ImageView ivJoke5;
    public final ImageView ivJoke6;
    public final ImageView ivJoke7;
    public final ImageView ivJoke8;
    public final ImageView ivJoke9;
    public final ImageView ivJoke10;
    /**
     * Left null by this constructor; it has a value only after something assigns it.
     */
    public View.OnClickListener clickListener;

    public FragmentJokeBinding(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            RelativeLayout event5Container, ImageView ivJoke1, ImageView ivJoke2, ImageView ivJoke3,
            ImageView ivJoke4, ImageView ivJoke5, ImageView ivJoke6, ImageView ivJoke7, ImageView ivJoke8,
            ImageView ivJoke9, ImageView ivJoke10) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivJoke1 = ivJoke1;
        this.ivJoke2 = ivJoke2;
        this.ivJoke3 = ivJoke3;
        this.ivJoke4 = ivJoke4;
        this.ivJoke5 = ivJoke5;
        this.ivJoke6 = ivJoke6;
        this.ivJoke7 = ivJoke7;
        this.ivJoke8 = ivJoke8;
        this.ivJoke9 = ivJoke9;
        this.ivJoke10 = ivJoke10;
    }

    /**
     * Each concrete subclass decides how the listener is attached to the ten images.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
