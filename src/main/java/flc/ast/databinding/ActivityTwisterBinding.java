package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTwisterBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView imageFirst;
    public final ImageView ivTwisterCollect;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;
    public final ImageView ivKind;
    public final TextView tvProgress;
    public final TextView tvTwisterKey;
    public final TextView tvTwisterDes;
    public View.OnClickListener clickListener;

    public ActivityTwisterBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout eventContainer,
            ImageView imageFirst, ImageView ivTwisterCollect, ImageView imageThird, ImageView imageFourth, ImageView imageFifth,
            ImageView ivKind, TextView tvProgress, TextView tvTwisterKey, TextView tvTwisterDes) {
        super(_bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.imageFirst = imageFirst;
        this.ivTwisterCollect = ivTwisterCollect;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.ivKind = ivKind;
        this.tvProgress = tvProgress;
        this.tvTwisterKey = tvTwisterKey;
        this.tvTwisterDes = tvTwisterDes;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
