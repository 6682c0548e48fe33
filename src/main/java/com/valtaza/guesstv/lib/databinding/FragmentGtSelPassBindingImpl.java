/*
 * Concrete binding for a layout whose seven views are found by id through sViewsWithIds and passed
 * by the mapper into the FragmentGtSelPassBinding constructor. With no binding expressions,
 * mDirtyFlags is its only state. invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings clears it to 0.
 */
package com.valtaza.guesstv.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.guesstv.lib.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentGtSelPassBindingImpl extends FragmentGtSelPassBinding  {

    /**
     * Slot indices 1 to 7 for mapBindings, with the root at 0, giving the 8-slot array the mapper
     * requests. R.id.relativeLayout takes slot 7 here but slot 9 in FragmentGtGuessImgBindingImpl,
     * since each table belongs to one layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvGtPage, 2);
        sViewsWithIds.put(R.id.rvPass, 3);
        sViewsWithIds.put(R.id.tv_pre_page, 4);
        sViewsWithIds.put(R.id.ivGtBack, 5);
        sViewsWithIds.put(R.id.tv_next_page, 6);
        sViewsWithIds.put(R.id.relativeLayout, 7);
    }


    public FragmentGtSelPassBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivGtBack
            , ImageView tvNextPage
            , ImageView tvPrePage
            , RelativeLayout relativeLayout
            , StkRecycleView rvPass
            , TextView tvGtPage
            , TextView tvTitle
            ) {
        super(bindingComponent, root, ivGtBack
            , tvNextPage
            , tvPrePage
            , relativeLayout
            , rvPass
            , tvGtPage
            , tvTitle
            );

    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock so hasPendingBindings on another thread sees the change.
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
    /**
     * Bit set of pending work, read and written under this object's lock in these methods.
     */
    public long mDirtyFlags;
}
