/*
 * Holds the long picture screen's back, confirm and style images and a SubsamplingScaleImageView
 * as public final fields. That view shows a large image in tiles decoded at the zoom level in use.
 * Nothing is bound to data here.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLongMosaicsBinding extends ViewDataBinding {
    public final ImageView ivLongMosaicsBack;
    public final ImageView ivLongMosaicsConfirm;
    public final ImageView ivLongMosaicsStyle;
    public final SubsamplingScaleImageView ssivLongMosaics;

    public ActivityLongMosaicsBinding(DataBindingComponent bindingComponent, View root, ImageView ivLongMosaicsBack, ImageView ivLongMosaicsConfirm, ImageView ivLongMosaicsStyle, SubsamplingScaleImageView ssivLongMosaics) {
        // Zero observed fields, so the binding never changes these views by itself.
        super(bindingComponent, root, 0);
        this.ivLongMosaicsBack = ivLongMosaicsBack;
        this.ivLongMosaicsConfirm = ivLongMosaicsConfirm;
        this.ivLongMosaicsStyle = ivLongMosaicsStyle;
        this.ssivLongMosaics = ssivLongMosaics;
    }
}
