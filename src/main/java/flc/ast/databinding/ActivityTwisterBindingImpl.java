/*
 * Implements ActivityTwisterBinding, in which one click listener serves five image views:
 * ivReturn, ivTwisterCollect, tvPlayTwister, tvPre and tvNext. Variable id 1 goes to
 * setClickListener, which stores the listener, sets dirty bit 0x1, notifies property 1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock, then hands the listener to all five views when either bit is set; ivKind and the
 * three text views are not touched here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityTwisterBindingImpl extends ActivityTwisterBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // The static block runs once when the class loads, so the table is shared by every
        // instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivKind, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.event1Container, 8);
        sViewsWithIds.put(R.id.tvTwisterKey, 9);
        sViewsWithIds.put(R.id.tvTwisterDes, 10);
    }

    public ActivityTwisterBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer,
            ImageView ivReturn, ImageView ivTwisterCollect, ImageView tvPlayTwister, ImageView tvPre,
            ImageView tvNext, ImageView ivKind, TextView tvProgress, TextView tvTwisterKey, TextView tvTwisterDes) {
        super(bindingComponent, root, eventContainer, ivReturn, ivTwisterCollect, tvPlayTwister, tvPre, tvNext,
                ivKind, tvProgress, tvTwisterKey, tvTwisterDes);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh; assignment discards a pending 0x1, which 0x2
                // already covers.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; for others the method returns false and nothing changes.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Setting the bit before requestRebind means the scheduled pass finds work to do.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The local copy shadows the field, so the test below sees only the bits taken in this
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared: a listener set in between is used now and also
        // re-marks bit 0x1 for a later pass.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: setClickListener following invalidateAll leaves 0x3, and 0x3 & 0x3 = 3, so one
        // pass updates all five views once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivReturn.setOnClickListener(clickListener);
            this.ivTwisterCollect.setOnClickListener(clickListener);
            this.tvPlayTwister.setOnClickListener(clickListener);
            this.tvPre.setOnClickListener(clickListener);
            this.tvNext.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
