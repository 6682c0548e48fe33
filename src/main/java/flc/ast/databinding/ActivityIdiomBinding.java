/*
 * Holds the idiom detail screen's views as public final fields. These are the back, collect and
 * share images, a top RecyclerView, a RelativeLayout container, and three text views for the
 * explanation, example and derivation. The screen sets those texts itself. The subclass implements
 * setClickListener to take the screen's click listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIdiomBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivIdiomBack;
    public final ImageView ivIdiomCollect;
    public final ImageView ivIdiomShare;
    public final RecyclerView rvIdiomTop;
    public final TextView tvExplanation;
    public final TextView tvExample;
    public final TextView tvDerivation;
    /**
     * Public and not final, so any code can read or replace it. It is null until a listener is
     * set.
     */
    public View.OnClickListener mClickListener;

    public ActivityIdiomBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container,
            ImageView ivIdiomBack, ImageView ivIdiomCollect, ImageView ivIdiomShare, RecyclerView rvIdiomTop,
            TextView tvExplanation, TextView tvExample, TextView tvDerivation) {
        // Zero observed fields, so the three texts only change when the screen sets them.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivIdiomBack = ivIdiomBack;
        this.ivIdiomCollect = ivIdiomCollect;
        this.ivIdiomShare = ivIdiomShare;
        this.rvIdiomTop = rvIdiomTop;
        this.tvExplanation = tvExplanation;
        this.tvExample = tvExample;
        this.tvDerivation = tvDerivation;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
