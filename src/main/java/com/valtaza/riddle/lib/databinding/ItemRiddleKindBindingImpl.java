/*
 * Concrete binding for the kind tile. It has no bound expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag under this
 * object's lock.
 */
package com.valtaza.riddle.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRiddleKindBindingImpl extends ItemRiddleKindBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ItemRiddleKindBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvKind) {
        super(bindingComponent, root, tvKind);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so a check made in between already
            // sees pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Takes any variable without storing it and still reports success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is touched here; KindAdapter sets tvKind's text directly.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
