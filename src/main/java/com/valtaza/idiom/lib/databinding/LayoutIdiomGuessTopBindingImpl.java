/*
 * Binding for a layout whose single tracked view is the TextView tvExplanation, mapped to index 1
 * and handed to the superclass. It binds no data, so the pending-work cycle runs on mDirtyFlags
 * alone. invalidateAll sets 0x1 and requests a rebind, hasPendingBindings checks for a non-zero
 * value under the object lock, and executeBindings clears the flag with no view updates.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.idiom.lib.R;

public class LayoutIdiomGuessTopBindingImpl extends LayoutIdiomGuessTopBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExplanation, 1);
    }

    public LayoutIdiomGuessTopBindingImpl(DataBindingComponent bindingComponent, View root, TextView tv) {
        super(bindingComponent, root, tv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
