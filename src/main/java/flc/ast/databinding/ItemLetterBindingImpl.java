/*
 * Concrete letter item binding with no variables and no id map, so this class never writes to the
 * letter view. invalidateAll sets the single dirty bit and requests a rebind, and executeBindings
 * only clears that bit under the lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * 字母项
 */
public class ItemLetterBindingImpl extends ItemLetterBinding {

    public ItemLetterBindingImpl(DataBindingComponent bindingComponent, View root, TextView letterView) {
        super(bindingComponent, root, letterView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, because 0x1 is the only bit.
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
        // Every id is reported as set, though nothing is kept.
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
