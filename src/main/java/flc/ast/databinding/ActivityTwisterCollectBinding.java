/*
 * Declares the views of a layout with two ImageViews and two TextViews, plus a click listener
 * field that the subclass assigns in setClickListener and later applies. The constructor fixes all
 * four view references; only the listener may change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTwisterCollectBinding extends ViewDataBinding {
    public final ImageView ivReturn;
    public final ImageView ivTwisterCollect;
    public final TextView tvTwisterKey;
    public final TextView tvTwisterDes;
    public View.OnClickListener clickListener;

    public ActivityTwisterCollectBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivReturn
        , ImageView ivTwisterCollect
        , TextView tvTwisterKey
        , TextView tvTwisterDes
    ) {
        // 0 observable fields, so no field listeners are created.
        super(bindingComponent, root, 0);
        this.ivReturn = ivReturn;
        this.ivTwisterCollect = ivTwisterCollect;
        this.tvTwisterKey = tvTwisterKey;
        this.tvTwisterDes = tvTwisterDes;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
