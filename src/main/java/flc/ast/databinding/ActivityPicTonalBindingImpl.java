/*
 * Concrete binding for the tonal screen. It forwards the views in the exact order the abstract
 * constructor expects and carries no binding logic, so every override either does nothing or
 * returns a fixed answer.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;

/**
 * Tonal screen (activity_pic_tonal); its views are found by their binding_N tags.
 */
public class ActivityPicTonalBindingImpl extends ActivityPicTonalBinding {
    public ActivityPicTonalBindingImpl(DataBindingComponent bindingComponent, View root, ImageZoomView imageView, ImageView ivBack, ImageView ivConfirm, LinearLayout llBrightness, LinearLayout llContrast, LinearLayout llSaturation, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvTintBrightness, TextView tvTintContrast, TextView tvTintSaturation) {
        // The argument order must match ActivityPicTonalBinding's constructor; two views of the
        // same type passed in swapped order would compile but bind the wrong view.
        super(bindingComponent, root, imageView, ivBack, ivConfirm, llBrightness, llContrast, llSaturation, sbBrightness, sbContrast, sbSaturation, tvTintBrightness, tvTintContrast, tvTintSaturation);
    }

    @Override
    public final void invalidateAll() {
        // This only schedules executeBindings, which is empty here, so invalidating never changes
        // a view.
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
