/*
 * Concrete binding for the guessing-option item. It maps the icon and word views by id but binds
 * no variable, so this class never writes to either view. Its dirty-flag methods work as a pair:
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemIdiomGuessBindingImpl extends ItemIdiomGuessBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Option icon at index 1 and word text at index 2, matching the constructor argument
        // order.
        sViewsWithIds.put(R.id.ivOption, 1);
        sViewsWithIds.put(R.id.tv_word, 2);
    }

    public ItemIdiomGuessBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView wordView) {
        super(bindingComponent, root, iconView, wordView);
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
        // Accepts any id without storing it, because there is nothing to bind.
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
            // Clearing under the lock makes hasPendingBindings return false after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
