/*
 * Binding for a layout with four tracked views, a StkLinearLayout, a StkRecycleView and two
 * TextViews, which the constructor passes to the superclass. sViewsWithIds maps four raw ids to
 * binding indices 1 to 4, and the last three ids and their indices are the same as in the
 * remove-bottom binding. No data is bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class LayoutIdiomPyBottomBindingImpl extends LayoutIdiomPyBottomBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297581, 1);
        sViewsWithIds.put(2131297433, 2);
        sViewsWithIds.put(2131297809, 3);
        sViewsWithIds.put(2131297783, 4);
    }

    public LayoutIdiomPyBottomBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout,
            StkRecycleView rv, TextView tvFirst, TextView tvSecond) {
        super(bindingComponent, root, layout, rv, tvFirst, tvSecond);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and ignores the value, so callers always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field can ever schedule a rebind.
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
