/*
 * Concrete binding with no bound expressions. Its only state is mDirtyFlags, which invalidateAll
 * sets to 0x1, hasPendingBindings reads and executeBindings clears. The constructor passes all six
 * views straight to the base.
 */
package com.valtaza.riddle.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.riddle.lib.R;

public class FragmentRiddleTwisterPlayBindingImpl extends FragmentRiddleTwisterPlayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Static entry for the included layout's id, added once at class load and shared by all
        // instances.
        sViewsWithIds.put(R.id.quesLayout, 1);
    }

    public FragmentRiddleTwisterPlayBindingImpl(DataBindingComponent bindingComponent, View root, Button btnAnswer,
            Button btnGo, Button btnNext, EditText etNum, LayoutRiddleCommonQuesBinding quesLayout, TextView tvAnswer) {
        super(bindingComponent, root, btnAnswer, btnGo, btnNext, etNum, quesLayout, tvAnswer);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marked before requestRebind, so the rebind it triggers sees pending work.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
