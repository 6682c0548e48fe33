/*
 * Concrete graffiti screen binding with no variables and no dirty state. invalidateAll only
 * schedules a rebind with nothing to apply, and hasPendingBindings is always false, so paint,
 * colour and size changes all come from the screen's code.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;

/**
 * Graffiti screen (activity_pic_graffiti); its views are found by their binding_N tags.
 */
public class ActivityPicGraffitiBindingImpl extends ActivityPicGraffitiBinding {
    public ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, CustomPaintView paintView, ImageView ivPicGraffitiBack, ImageView ivPicGraffitiConfirm, ImageView ivPicGraffitiErase, ImageZoomView imageViewTouch, RecyclerView rvPicGraffiti, SeekBar sbPicGraffiti) {
        super(bindingComponent, root, paintView, ivPicGraffitiBack, ivPicGraffitiConfirm, ivPicGraffitiErase, imageViewTouch, rvPicGraffiti, sbPicGraffiti);
    }

    @Override
    public final void invalidateAll() {
        // Leads only to the empty executeBindings, so no view changes.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and stores neither.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
