/*
 * Backs a fragment layout binding with no declared variables. Its views go to the parent, a static
 * table pairs five view ids with indexes 1 to 5, and a single dirty flag tracks whether a rebind
 * is due. invalidateAll raises the flag and requests a rebind; executeBindings lowers it.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.idiom.lib.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentIdiomBaseSelPassBindingImpl extends FragmentIdiomBaseSelPassBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivKind, 1);
        sViewsWithIds.put(R.id.rvPass, 2);
        sViewsWithIds.put(R.id.ivTitle, 3);
        sViewsWithIds.put(R.id.tvNextGame, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
    }

    /**
     * Views arrive already looked up and are handed unchanged to the parent constructor.
     */
    public FragmentIdiomBaseSelPassBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImageView,
            ImageView secondImageView, ImageView thirdImageView, StkRecycleView recycleView) {
        super(bindingComponent, root, firstImageView, secondImageView, thirdImageView, recycleView);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so the
        // answer reflects the latest write.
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
