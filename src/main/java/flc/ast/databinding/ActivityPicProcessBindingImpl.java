/*
 * Concrete crop, rotate and mirror screen binding with no variables and no dirty state.
 * invalidateAll only schedules a rebind that has nothing to apply, and hasPendingBindings is
 * always false. Every change to the panels and buttons therefore has to be made by the screen
 * itself.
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

/**
 * Crop, rotate and mirror screen (activity_pic_process); its views are found by their binding_N tags.
 */
public class ActivityPicProcessBindingImpl extends ActivityPicProcessBinding {
    public ActivityPicProcessBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropPanel, ImageZoomView imageViewTouch, ImageView ivPicProcessBack, ImageView ivPicProcessConfirm, ImageView ivPicProcessMirror, ImageView ivPicProcessRestoreOriginImage, ImageView ivPicProcessRotate, ImageView ivPicProcessStart, ImageView ivPicProcessTailor, LinearLayout llPicProcessTool, LinearLayout llPicProcessConfirm, RotateImageView rotatePanel, TextView tvPicProcessClose) {
        // Passes the fifteen views to the base in the same order it takes them; the base stores
        // them in its final fields.
        super(bindingComponent, root, cropPanel, imageViewTouch, ivPicProcessBack, ivPicProcessConfirm, ivPicProcessMirror, ivPicProcessRestoreOriginImage, ivPicProcessRotate, ivPicProcessStart, ivPicProcessTailor, llPicProcessTool, llPicProcessConfirm, rotatePanel, tvPicProcessClose);
    }

    @Override
    public final void invalidateAll() {
        // The scheduled rebind reaches the empty executeBindings, so no panel or button changes.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for any variable id while keeping nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
