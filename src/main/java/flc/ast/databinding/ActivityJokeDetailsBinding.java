/*
 * Declares the view fields of a joke details layout, three ImageViews plus a share ImageView and a
 * TextView, and a click listener that the subclass applies to the views. The views are fixed at
 * construction; only the listener changes later, through setClickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJokeDetailsBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView tvShare;
    public final TextView tvJokeText;
    public View.OnClickListener clickListener;

    public ActivityJokeDetailsBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , ImageView imageSecond
        , ImageView imageThird
        , ImageView tvShare
        , TextView tvJokeText
    ) {
        // The trailing 0 tells ViewDataBinding there are no observable fields to watch, so no
        // field listeners are created.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.tvShare = tvShare;
        this.tvJokeText = tvJokeText;
    }
    /**
     * Implementations store the listener and mark it dirty; it reaches the views only once
     * bindings run.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
