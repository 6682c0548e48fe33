/*
 * Holds the sticker screen's views as public final fields: an ImageZoomView for the picture, back
 * and confirm images, a RecyclerView of stickers and a StickerView. No data or listeners are bound
 * here.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicStickerBinding extends ViewDataBinding {
    public final ImageZoomView imageView;
    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final RecyclerView recyclerView;
    public final StickerView stickerView;

    /**
     * ivBack and ivConfirm share a type. Passing them in the wrong order would compile yet swap
     * the two buttons.
     */
    public ActivityPicStickerBinding(DataBindingComponent bindingComponent, View root, ImageZoomView imageView, ImageView ivBack, ImageView ivConfirm, RecyclerView recyclerView, StickerView stickerView) {
        // Zero observed fields, so the binding never updates these views itself.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.recyclerView = recyclerView;
        this.stickerView = stickerView;
    }
}
