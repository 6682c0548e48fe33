/*
 * Holds references to the views of the tonal screen: a zoomable image, back and confirm buttons,
 * and one group of container, seek bar and label for each of brightness, contrast and saturation.
 * A subclass passes the view instances into the constructor, and the final fields keep the same
 * views for the binding's lifetime.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicTonalBinding extends ViewDataBinding {
    public final ImageZoomView imageView;
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    /**
     * The three groups match by suffix, so llBrightness, sbBrightness and tvTintBrightness belong
     * together, and the same holds for Contrast and Saturation.
     */
    public final LinearLayout llBrightness;
    public final LinearLayout llContrast;
    public final LinearLayout llSaturation;
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar sbSaturation;
    public final TextView tvTintBrightness;
    public final TextView tvTintContrast;
    public final TextView tvTintSaturation;

    public ActivityPicTonalBinding(DataBindingComponent bindingComponent, View root, ImageZoomView imageView, ImageView ivBack, ImageView ivConfirm, LinearLayout llBrightness, LinearLayout llContrast, LinearLayout llSaturation, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvTintBrightness, TextView tvTintContrast, TextView tvTintSaturation) {
        // The 0 is the count of observable local fields, so ViewDataBinding tracks nothing for
        // this layout.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.llBrightness = llBrightness;
        this.llContrast = llContrast;
        this.llSaturation = llSaturation;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        this.sbSaturation = sbSaturation;
        this.tvTintBrightness = tvTintBrightness;
        this.tvTintContrast = tvTintContrast;
        this.tvTintSaturation = tvTintSaturation;
    }
}
