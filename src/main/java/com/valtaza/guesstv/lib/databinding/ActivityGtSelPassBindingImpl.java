package com.valtaza.guesstv.lib.databinding;

import android.view.View;

import com.valtaza.guesstv.lib.R;

public class ActivityGtSelPassBindingImpl extends ActivityGtSelPassBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcv_sel_pass, 1);
    }


    public ActivityGtSelPassBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Indicates if {@link #invalidateAll()} has been called. This is set to true when calling
     * {@link #invalidateAll()} and set to false when {@link #executePendingBindings()} is called.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    /**
     * Clears the dirty flags; this layout has no binding expressions.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public long mDirtyFlags;
}
