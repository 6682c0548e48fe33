/*
 * Supplies a binding for a page fragment whose layout has no variables, passing three
 * StkFrameLayout containers, an ImageView and a RelativeLayout to the parent. Its only state is a
 * dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to 0,
 * and hasPendingBindings reports whether it is non-zero. The static table maps six view ids to
 * indexes 1 to 6.
 */
package com.valtaza.idiom.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.idiom.lib.R;

import stark.common.basic.view.container.StkFrameLayout;

public class FragmentIdiomBaseSubPageBindingImpl extends FragmentIdiomBaseSubPageBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Written only as 0 or 1, always inside synchronized blocks.
     */
    public long mDirtyFlags;

    // view ids mapped to their binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivKind, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.topContainer, 3);
        sViewsWithIds.put(R.id.bottomContainer, 4);
        sViewsWithIds.put(R.id.buttonContainer, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
    }

    public FragmentIdiomBaseSubPageBindingImpl(DataBindingComponent bindingComponent, View root, StkFrameLayout firstLayout,
            StkFrameLayout secondLayout, StkFrameLayout thirdLayout, ImageView imageView, RelativeLayout relativeLayout) {
        super(bindingComponent, root, firstLayout, secondLayout, thirdLayout, imageView, relativeLayout);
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
     * Claims success for any variable id without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    /**
     * Always false: nothing observable is registered.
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
