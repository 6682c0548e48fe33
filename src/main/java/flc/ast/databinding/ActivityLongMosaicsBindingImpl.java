/*
 * Concrete binding for the long picture screen with no variables and no dirty state. invalidateAll
 * only asks for a rebind, which has nothing to apply, and hasPendingBindings is always false.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Long picture screen (activity_long_mosaics); its views are found by their binding_N tags.
 */
public class ActivityLongMosaicsBindingImpl extends ActivityLongMosaicsBinding {
    public ActivityLongMosaicsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivLongMosaicsBack, ImageView ivLongMosaicsConfirm, ImageView ivLongMosaicsStyle, SubsamplingScaleImageView ssivLongMosaics) {
        super(bindingComponent, root, ivLongMosaicsBack, ivLongMosaicsConfirm, ivLongMosaicsStyle, ssivLongMosaics);
    }

    @Override
    public final void invalidateAll() {
        // The rebind it schedules ends in the empty executeBindings, so calling this has no
        // visible effect on the views.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because no expressions are bound, so a scheduled rebind ends here with no change.
     */
    @Override
    public final void executeBindings() {
    }
}
