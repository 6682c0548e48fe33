/*
 * Holds the graffiti editing screen's views as public final fields: a CustomPaintView, back,
 * confirm and erase images, an ImageZoomView, a RecyclerView of colours and a SeekBar. No data or
 * listeners are bound here. The screen links the list, the SeekBar and the paint view itself.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicGraffitiBinding extends ViewDataBinding {
    public final CustomPaintView paintView;
    public final ImageView ivPicGraffitiBack;
    public final ImageView ivPicGraffitiConfirm;
    public final ImageView ivPicGraffitiErase;
    public final ImageZoomView imageViewTouch;
    public final RecyclerView rvPicGraffiti;
    public final SeekBar sbPicGraffiti;

    /**
     * Three ImageView arguments come in a row. Swapping back, confirm or erase would compile yet
     * give each field the wrong button.
     */
    public ActivityPicGraffitiBinding(DataBindingComponent bindingComponent, View root, CustomPaintView paintView, ImageView ivPicGraffitiBack, ImageView ivPicGraffitiConfirm, ImageView ivPicGraffitiErase, ImageZoomView imageViewTouch, RecyclerView rvPicGraffiti, SeekBar sbPicGraffiti) {
        // Zero observed fields, so the binding never updates these views itself.
        super(bindingComponent, root, 0);
        this.paintView = paintView;
        this.ivPicGraffitiBack = ivPicGraffitiBack;
        this.ivPicGraffitiConfirm = ivPicGraffitiConfirm;
        this.ivPicGraffitiErase = ivPicGraffitiErase;
        this.imageViewTouch = imageViewTouch;
        this.rvPicGraffiti = rvPicGraffiti;
        this.sbPicGraffiti = sbPicGraffiti;
    }
}
