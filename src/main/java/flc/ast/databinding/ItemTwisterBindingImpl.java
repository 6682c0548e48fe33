/*
 * Binds a twister item that maps one view id and binds no variables, so its only state is a dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemTwisterBindingImpl extends ItemTwisterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One numeric view id mapped to index 1.
        sViewsWithIds.put(2131297799, 1);
    }

    public ItemTwisterBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The local field count comes from the caller rather than being fixed at 0.
        super(bindingComponent, root, localFieldCount);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
