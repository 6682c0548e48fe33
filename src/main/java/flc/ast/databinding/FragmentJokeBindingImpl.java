/*
 * Implements FragmentJokeBinding, where one click listener is shared by ten image views, ivJoke1
 * through ivJoke10, while the two RelativeLayout containers get none. setVariable sends id 1 to
 * setClickListener, which stores the listener, sets dirty bit 0x1, notifies property 1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings swaps the bits out under the lock
 * and, if either is set, passes the current listener to all ten views, so the handler can tell
 * them apart only through the View it receives.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentJokeBindingImpl extends FragmentJokeBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 11);
        sViewsWithIds.put(R.id.event5Container, 12);
    }

    public FragmentJokeBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            RelativeLayout event5Container, ImageView ivJoke1, ImageView ivJoke2, ImageView ivJoke3, ImageView ivJoke4,
            ImageView ivJoke5, ImageView ivJoke6, ImageView ivJoke7, ImageView ivJoke8, ImageView ivJoke9,
            ImageView ivJoke10) {
        super(bindingComponent, root, event1Container, event5Container, ivJoke1, ivJoke2, ivJoke3, ivJoke4, ivJoke5, ivJoke6,
                ivJoke7, ivJoke8, ivJoke9, ivJoke10);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 with the full-refresh bit, which the 0x3 mask below treats
                // the same.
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
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids leave the listener and the flags unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property 1 listeners are told at once; the views catch up only when the scheduled rebind
        // runs executeBindings.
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
            // Snapshot and reset happen together, so a setter racing with this pass re-marks bit
            // 0x1 for the next one instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: invalidateAll alone gives 0x2 & 0x3 = 2, so all ten views receive the listener,
        // null included, which removes their click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivJoke1.setOnClickListener(clickListener);
            this.ivJoke2.setOnClickListener(clickListener);
            this.ivJoke3.setOnClickListener(clickListener);
            this.ivJoke4.setOnClickListener(clickListener);
            this.ivJoke5.setOnClickListener(clickListener);
            this.ivJoke6.setOnClickListener(clickListener);
            this.ivJoke7.setOnClickListener(clickListener);
            this.ivJoke8.setOnClickListener(clickListener);
            this.ivJoke9.setOnClickListener(clickListener);
            this.ivJoke10.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
