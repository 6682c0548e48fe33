/*
 * Holds the crop, rotate and mirror screen's views as public final fields. There are three image
 * panels (CropImageView, ImageZoomView, RotateImageView), seven ImageView buttons, two
 * LinearLayout bars and a close TextView. Nothing is bound to data here. Which panel and bar are
 * shown at a time is left to the screen's code.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicProcessBinding extends ViewDataBinding {
    public final CropImageView cropPanel;
    public final ImageZoomView imageViewTouch;
    public final ImageView ivPicProcessBack;
    public final ImageView ivPicProcessConfirm;
    public final ImageView ivPicProcessMirror;
    public final ImageView ivPicProcessRestoreOriginImage;
    public final ImageView ivPicProcessRotate;
    public final ImageView ivPicProcessStart;
    public final ImageView ivPicProcessTailor;
    public final LinearLayout llPicProcessTool;
    /**
     * A LinearLayout, unlike ivPicProcessConfirm, which is the ImageView button, so only layout
     * methods apply to it.
     */
    public final LinearLayout llPicProcessConfirm;
    public final RotateImageView rotatePanel;
    public final TextView tvPicProcessClose;

    /**
     * Seven ImageView and two LinearLayout arguments share types, so their order here is the only
     * thing tying each field to its view. Swapping, say, ivPicProcessRotate and ivPicProcessTailor
     * would compile but wire the wrong button.
     */
    public ActivityPicProcessBinding(DataBindingComponent bindingComponent, View root, CropImageView cropPanel, ImageZoomView imageViewTouch, ImageView ivPicProcessBack, ImageView ivPicProcessConfirm, ImageView ivPicProcessMirror, ImageView ivPicProcessRestoreOriginImage, ImageView ivPicProcessRotate, ImageView ivPicProcessStart, ImageView ivPicProcessTailor, LinearLayout llPicProcessTool, LinearLayout llPicProcessConfirm, RotateImageView rotatePanel, TextView tvPicProcessClose) {
        // Zero observed fields, so showing or hiding panels is never done by the binding.
        super(bindingComponent, root, 0);
        this.cropPanel = cropPanel;
        this.imageViewTouch = imageViewTouch;
        this.ivPicProcessBack = ivPicProcessBack;
        this.ivPicProcessConfirm = ivPicProcessConfirm;
        this.ivPicProcessMirror = ivPicProcessMirror;
        this.ivPicProcessRestoreOriginImage = ivPicProcessRestoreOriginImage;
        this.ivPicProcessRotate = ivPicProcessRotate;
        this.ivPicProcessStart = ivPicProcessStart;
        this.ivPicProcessTailor = ivPicProcessTailor;
        this.llPicProcessTool = llPicProcessTool;
        this.llPicProcessConfirm = llPicProcessConfirm;
        this.rotatePanel = rotatePanel;
        this.tvPicProcessClose = tvPicProcessClose;
    }
}
