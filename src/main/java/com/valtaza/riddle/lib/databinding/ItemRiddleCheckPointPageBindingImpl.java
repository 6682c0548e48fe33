/*
 * Concrete binding for the check-point page item. It binds no expressions, so its whole binding
 * cycle is one dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.valtaza.riddle.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ItemRiddleCheckPointPageBindingImpl extends ItemRiddleCheckPointPageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ItemRiddleCheckPointPageBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView rvLevel) {
        super(bindingComponent, root, rvLevel);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used, so hasPendingBindings stays true from here until
            // executeBindings runs.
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
        // Accepts any variable id and value without keeping it, and reports it as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
