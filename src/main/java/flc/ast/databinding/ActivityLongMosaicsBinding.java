package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLongMosaicsBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final SubsamplingScaleImageView d;

    public ActivityLongMosaicsBinding(DataBindingComponent bindingComponent, View root, ImageView a, ImageView b, ImageView c, SubsamplingScaleImageView d) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
