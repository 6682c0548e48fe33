/*
 * Binds an idiom dictionary item with four id-mapped views and no variables, so binding only
 * tracks one dirty bit. invalidateAll sets that bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * 成语字典项
 */
public class ItemIdiomDictBindingImpl extends ItemIdiomDictBinding {

    /**
     * Four numeric view ids mapped to indexes 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297787, 1);
        sViewsWithIds.put(2131297808, 2);
        sViewsWithIds.put(2131297796, 3);
        sViewsWithIds.put(2131296673, 4);
    }

    /**
     * localFieldCount is passed through unchanged, unlike the typed bindings here, which pass 0.
     */
    public ItemIdiomDictBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // No variables exist, so every id is reported as set without storing anything.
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
