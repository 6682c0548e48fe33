/*
 * Concrete filter screen binding with no variables and no dirty state. invalidateAll only
 * schedules a rebind that has nothing to apply, and hasPendingBindings is always false, so every
 * view update must come from the screen.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;

/**
 * Filter screen (activity_pic_filter); its views are found by their binding_N tags.
 */
public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {
    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivPicFilterBack, ImageView ivPicFilterConfirm, ImageZoomView imageViewTouch, RecyclerView rvPicFilter) {
        super(bindingComponent, root, ivPicFilterBack, ivPicFilterConfirm, imageViewTouch, rvPicFilter);
    }

    @Override
    public final void invalidateAll() {
        // The scheduled rebind reaches the empty executeBindings and changes nothing.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as set and keeps nothing.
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
