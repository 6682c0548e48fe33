/*
 * Concrete binding for the edit tool grid. It forwards the six images in constructor order and
 * binds nothing, so each override returns a fixed value or does nothing.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Edit fragment's tool grid (fragment_edit); its views are found by their binding_N tags.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding {
    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivEditFilter, ImageView ivEditGraffiti, ImageView ivEditLongMosaics, ImageView ivEditPicProcess, ImageView ivEditSticker, ImageView ivEditTonal) {
        super(bindingComponent, root, ivEditFilter, ivEditGraffiti, ivEditLongMosaics, ivEditPicProcess, ivEditSticker, ivEditTonal);
    }

    @Override
    public final void invalidateAll() {
        // Schedules the empty executeBindings; the views are unaffected.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // No variables exist, so nothing can be pending.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
