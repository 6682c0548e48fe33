/*
 * Declares the joke list layout's views, a header and a footer RelativeLayout, two ImageViews and
 * a RecyclerView, together with a click listener slot. The views are final and set once by the
 * constructor, while the listener is public and reassigned through setClickListener by the
 * subclass, which applies it during bindings.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityJokeListBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final ImageView ivBack;
    public final ImageView ivKind;
    public final RecyclerView recyclerView;
    public View.OnClickListener clickListener;

    public ActivityJokeListBinding(DataBindingComponent bindingComponent, View root
        , RelativeLayout headerLayout
        , RelativeLayout footerLayout
        , ImageView ivBack
        , ImageView ivKind
        , RecyclerView recyclerView
    ) {
        // Zero observable fields: the layout has no data objects whose changes should trigger a
        // rebind.
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.ivBack = ivBack;
        this.ivKind = ivKind;
        this.recyclerView = recyclerView;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
