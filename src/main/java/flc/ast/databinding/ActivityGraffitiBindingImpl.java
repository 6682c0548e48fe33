/*
 * Concrete binding for the graffiti layout whose only variable is a shared click listener, applied
 * to seven of its icon views. setClickListener stores the listener and raises flag 0x1,
 * invalidateAll raises flag 0x2, and both request a rebind. executeBindings then takes and clears
 * the flags under the lock and reattaches the listener when either flag was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.lanridor.drawingview.DrawingView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding {

    /**
     * Static table keyed by view resource id, filled once at class load with the values 8 to 12.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.flGraffiti, 8);
        viewIds.put(R.id.ivGraffitiBg, 9);
        viewIds.put(R.id.drawingView, 10);
        viewIds.put(R.id.sbSize, 11);
        viewIds.put(R.id.recyclerView, 12);
    }

    public long dirtyFlags;

    public ActivityGraffitiBindingImpl(DataBindingComponent _bindingComponent, View _root, DrawingView drawingView, FrameLayout frameLayout, ImageView ivReturn, ImageView leftImg, ImageView ivBg, ImageView llErase, ImageView llPen, ImageView rightImg, ImageView ivUndo, ImageView ivRedo, StkRecycleView rvColor, SeekBar sbSize) {
        super(_bindingComponent, _root, drawingView, frameLayout, ivReturn, leftImg, ivBg, llErase, llPen, rightImg, ivUndo, ivRedo, rvColor, sbSize);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is a separate bit from the listener's 0x1; executeBindings tests the mask 0x3,
            // so either bit reattaches the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the click listener; any other id returns false and changes nothing. A
        // value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies then zeroes the flags under the lock, so a listener set while the views are being
        // updated raises a new flag and is applied on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.mClickListener;

        // Example: after setClickListener only, flags are 0x1 and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero; with both, 0x3. The same listener object goes
        // to all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivReturn.setOnClickListener(clickListener);
            this.leftImg.setOnClickListener(clickListener);
            this.llErase.setOnClickListener(clickListener);
            this.llPen.setOnClickListener(clickListener);
            this.rightImg.setOnClickListener(clickListener);
            this.ivUndo.setOnClickListener(clickListener);
            this.ivRedo.setOnClickListener(clickListener);
        }
    }

}
