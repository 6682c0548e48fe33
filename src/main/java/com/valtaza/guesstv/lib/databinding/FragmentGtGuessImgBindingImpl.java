/*
 * Concrete binding for a layout whose nine views are found by id through sViewsWithIds and passed
 * by the mapper into the FragmentGtGuessImgBinding constructor. It has no binding expressions, so
 * its only state is mDirtyFlags. invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings resets it to 0.
 */
package com.valtaza.guesstv.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.guesstv.lib.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentGtGuessImgBindingImpl extends FragmentGtGuessImgBinding  {

    /**
     * Maps each view id to its slot in the array built by ViewDataBinding.mapBindings. Slot 0 is
     * the root, so indices run 1 to 9 and the mapper sizes the array at 10.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivKind, 1);
        sViewsWithIds.put(R.id.tvGtPass, 2);
        sViewsWithIds.put(R.id.ivGtGuessImg, 3);
        sViewsWithIds.put(R.id.rvSelOption, 4);
        sViewsWithIds.put(R.id.ivGtAnswerRet, 5);
        sViewsWithIds.put(R.id.rvOption, 6);
        sViewsWithIds.put(R.id.ivReturn, 7);
        sViewsWithIds.put(R.id.tvPrompt, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
    }


    public FragmentGtGuessImgBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAnswerRet
            , ImageView ivBack
            , ImageView ivGuessImg
            , ImageView ivPrompt
            , ImageView ivTitle
            , RelativeLayout container
            , StkRecycleView rvOption
            , StkRecycleView rvSelOption
            , TextView tvPass
            ) {
        super(bindingComponent, root, ivAnswerRet
            , ivBack
            , ivGuessImg
            , ivPrompt
            , ivTitle
            , container
            , rvOption
            , rvSelOption
            , tvPass
            );

    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock guards mDirtyFlags; requestRebind runs only after the lock is released.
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
