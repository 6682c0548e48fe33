/*
 * Binds the top idiom item, mapping its character and pinyin views by id but binding no variables,
 * so this class never writes to either view. Dirty state is one bit: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemIdiomTopBindingImpl extends ItemIdiomTopBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Character view at index 1 and pinyin view at index 2, matching the constructor argument
        // order.
        sViewsWithIds.put(R.id.tvIdiomChar, 1);
        sViewsWithIds.put(R.id.tvPinyin, 2);
    }

    public ItemIdiomTopBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvIdiomChar, TextView tvPinyin) {
        super(bindingComponent, root, tvIdiomChar, tvPinyin);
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
        // Every variable id is reported as handled, although none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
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
