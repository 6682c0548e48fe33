package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTwisterCollectBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final TextView textFirst;
    public final TextView textSecond;
    public View.OnClickListener clickListener;

    public ActivityTwisterCollectBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageFirst
        , ImageView imageSecond
        , TextView textFirst
        , TextView textSecond
    ) {
        super(bindingComponent, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
