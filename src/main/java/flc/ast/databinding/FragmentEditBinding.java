/*
 * Holds the six tool images of the edit screen: filter, graffiti, long mosaics, picture process,
 * sticker and tonal. Each is final and supplied once by the subclass.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditBinding extends ViewDataBinding {
    public final ImageView ivEditFilter;
    public final ImageView ivEditGraffiti;
    public final ImageView ivEditLongMosaics;
    public final ImageView ivEditPicProcess;
    public final ImageView ivEditSticker;
    public final ImageView ivEditTonal;

    public FragmentEditBinding(DataBindingComponent bindingComponent, View root, ImageView ivEditFilter, ImageView ivEditGraffiti, ImageView ivEditLongMosaics, ImageView ivEditPicProcess, ImageView ivEditSticker, ImageView ivEditTonal) {
        // The 0 means no observable fields are tracked, so the binding never reacts to data
        // changes.
        super(bindingComponent, root, 0);
        this.ivEditFilter = ivEditFilter;
        this.ivEditGraffiti = ivEditGraffiti;
        this.ivEditLongMosaics = ivEditLongMosaics;
        this.ivEditPicProcess = ivEditPicProcess;
        this.ivEditSticker = ivEditSticker;
        this.ivEditTonal = ivEditTonal;
    }
}
