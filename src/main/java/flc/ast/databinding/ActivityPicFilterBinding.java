/*
 * Holds the filter screen's back and confirm images, an ImageZoomView for the picture and the
 * RecyclerView of filters as public final fields. It binds no data.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    public final ImageView ivPicFilterBack;
    public final ImageView ivPicFilterConfirm;
    public final ImageZoomView imageViewTouch;
    public final RecyclerView rvPicFilter;

    public ActivityPicFilterBinding(DataBindingComponent bindingComponent, View root, ImageView ivPicFilterBack, ImageView ivPicFilterConfirm, ImageZoomView imageViewTouch, RecyclerView rvPicFilter) {
        // Zero observed fields, so the picture and list are only updated by the screen.
        super(bindingComponent, root, 0);
        this.ivPicFilterBack = ivPicFilterBack;
        this.ivPicFilterConfirm = ivPicFilterConfirm;
        this.imageViewTouch = imageViewTouch;
        this.rvPicFilter = rvPicFilter;
    }
}
