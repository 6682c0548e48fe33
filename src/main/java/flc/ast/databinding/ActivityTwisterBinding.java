/*
 * Holds the views of a screen with previous/next and play images, a collect image, a kind image
 * and three text views for progress, a key and a description, plus a click listener slot. The
 * views are final; the listener is the only mutable part.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTwisterBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivReturn;
    public final ImageView ivTwisterCollect;
    public final ImageView tvPlayTwister;
    public final ImageView tvPre;
    public final ImageView tvNext;
    public final ImageView ivKind;
    public final TextView tvProgress;
    public final TextView tvTwisterKey;
    public final TextView tvTwisterDes;
    /**
     * Not set by this constructor, so it is null until something assigns it.
     */
    public View.OnClickListener clickListener;

    public ActivityTwisterBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout eventContainer,
            ImageView ivReturn, ImageView ivTwisterCollect, ImageView tvPlayTwister, ImageView tvPre, ImageView tvNext,
            ImageView ivKind, TextView tvProgress, TextView tvTwisterKey, TextView tvTwisterDes) {
        // The 0 means no observable fields are tracked; the listener is not an observable field.
        super(_bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.ivReturn = ivReturn;
        this.ivTwisterCollect = ivTwisterCollect;
        this.tvPlayTwister = tvPlayTwister;
        this.tvPre = tvPre;
        this.tvNext = tvNext;
        this.ivKind = ivKind;
        this.tvProgress = tvProgress;
        this.tvTwisterKey = tvTwisterKey;
        this.tvTwisterDes = tvTwisterDes;
    }

    /**
     * How the listener reaches the views is left to the concrete subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
