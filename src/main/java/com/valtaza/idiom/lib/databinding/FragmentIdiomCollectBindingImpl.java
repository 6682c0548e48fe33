/*
 * Implements the binding for a layout with an StkEvent1Container, a StkRecycleView and a TextView
 * but no data variables. One dirty flag records whether a rebind is pending: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, each under this object's lock.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.idiom.lib.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentIdiomCollectBindingImpl extends FragmentIdiomCollectBinding {

    /**
     * Three entries, keyed by view id with values 1 to 3, built in the static initializer.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvIdiom, 1);
        sViewsWithIds.put(R.id.tvNoData, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
    }

    public FragmentIdiomCollectBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, container, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the parent to schedule executeBindings; the flag is already set by then.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * After this runs, hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
