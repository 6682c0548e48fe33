/*
 * Concrete binding for the sticker screen: it hands the views it receives up to
 * ActivityPicStickerBinding and binds nothing itself, so none of its overrides keeps any state.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;

/**
 * Sticker screen (activity_pic_sticker); its views are found by their binding_N tags.
 */
public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding {
    public ActivityPicStickerBindingImpl(DataBindingComponent bindingComponent, View root, ImageZoomView imageView, ImageView ivBack, ImageView ivConfirm, RecyclerView recyclerView, StickerView stickerView) {
        super(bindingComponent, root, imageView, ivBack, ivConfirm, recyclerView, stickerView);
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // No variables or observable fields are bound, so a binding is never pending.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though none is stored or used.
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
