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
    public ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, CustomPaintView a, ImageView b, ImageView c, ImageView d, ImageZoomView e, RecyclerView f, SeekBar g) {
        super(bindingComponent, root, a, b, c, d, e, f, g);
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
