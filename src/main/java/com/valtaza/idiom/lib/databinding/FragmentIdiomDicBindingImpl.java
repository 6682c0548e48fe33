/*
 * Gives a layout with an EditText, IndexBar, ImageView and StkRecycleView a binding that holds no
 * variables. Its state is the dirty flag alone, raised to 1 by invalidateAll and dropped to 0 by
 * executeBindings, with hasPendingBindings reporting it in between. The static table lists four
 * view ids against indexes 1 to 4.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.idiom.lib.R;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentIdiomDicBindingImpl extends FragmentIdiomDicBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by this object's lock in every method that touches it; 1 means a rebind is due.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.rvIdiom, 3);
        sViewsWithIds.put(R.id.indexBar, 4);
    }

    public FragmentIdiomDicBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText, IndexBar indexBar,
            ImageView imageView, StkRecycleView recycleView) {
        super(bindingComponent, root, editText, indexBar, imageView, recycleView);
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
     * Reports the variable as set for any id; no field receives it.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    /**
     * No fields are observed, so this always answers false.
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
