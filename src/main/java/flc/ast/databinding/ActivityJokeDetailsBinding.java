package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJokeDetailsBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final TextView titleText;
    public View.OnClickListener clickListener;

    public ActivityJokeDetailsBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , ImageView imageFourth
        , TextView titleText
    ) {
        super(bindingComponent, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.titleText = titleText;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
