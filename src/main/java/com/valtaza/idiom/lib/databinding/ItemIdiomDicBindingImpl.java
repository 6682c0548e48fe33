/*
 * Supplies a variable-free binding whose one piece of state is a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it. Three view
 * ids map to indexes 1 to 3.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.valtaza.idiom.lib.R;

public class ItemIdiomDicBindingImpl extends ItemIdiomDicBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFirstLetter, 1);
        sViewsWithIds.put(R.id.tv_word, 2);
        sViewsWithIds.put(R.id.tvPinyin, 3);
    }

    /**
     * Takes the local field count from the caller and forwards it with the component and root
     * unchanged.
     */
    public ItemIdiomDicBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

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
     * True for every variable id; nothing is assigned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    /**
     * No observable fields exist to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
