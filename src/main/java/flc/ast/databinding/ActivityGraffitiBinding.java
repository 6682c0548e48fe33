/*
 * Holds the graffiti drawing screen's views as public final fields. The screen can reach the
 * DrawingView, its tool images, the colour list and the size SeekBar without looking each one up.
 * A subclass implements setClickListener, and mClickListener keeps the listener passed in. The
 * base gets zero observed fields, so nothing here changes the views by itself; every update comes
 * from the screen's code.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridor.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGraffitiBinding extends ViewDataBinding {
    public final DrawingView drawingView;
    public final FrameLayout frameLayout;
    public final ImageView ivReturn;
    public final ImageView leftImg;
    public final ImageView ivBg;
    public final ImageView llErase;
    public final ImageView llPen;
    public final ImageView rightImg;
    public final ImageView ivUndo;
    public final ImageView ivRedo;
    public final StkRecycleView rvColor;
    public final SeekBar sbSize;
    /**
     * Stays null until setClickListener is called. It is protected, so only subclasses and classes
     * in this package can read it.
     */
    protected View.OnClickListener mClickListener;

    protected ActivityGraffitiBinding(DataBindingComponent _bindingComponent, View _root, DrawingView drawingView,
            FrameLayout frameLayout, ImageView ivReturn, ImageView leftImg, ImageView ivBg, ImageView llErase,
            ImageView llPen, ImageView rightImg, ImageView ivUndo, ImageView ivRedo, StkRecycleView rvColor,
            SeekBar sbSize) {
        // Zero tells the base there are no observable fields to watch, so no change notice ever
        // triggers a rebind.
        super(_bindingComponent, _root, 0);
        // The fields are final and set only here, so each one keeps the view it was built with for
        // the binding's whole life.
        this.drawingView = drawingView;
        this.frameLayout = frameLayout;
        this.ivReturn = ivReturn;
        this.leftImg = leftImg;
        this.ivBg = ivBg;
        this.llErase = llErase;
        this.llPen = llPen;
        this.rightImg = rightImg;
        this.ivUndo = ivUndo;
        this.ivRedo = ivRedo;
        this.rvColor = rvColor;
        this.sbSize = sbSize;
    }

    /**
     * The concrete binding decides how the listener is kept. Until this is called, mClickListener
     * is null.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
