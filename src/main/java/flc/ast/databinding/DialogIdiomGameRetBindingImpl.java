/*
 * Binds the dialog's two ImageViews with no variables, so the rebind cycle only moves the single
 * dirty bit: invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogIdiomGameRetBindingImpl extends DialogIdiomGameRetBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRetAction, 1);
        sViewsWithIds.put(R.id.ivRetClose, 2);
    }

    public DialogIdiomGameRetBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivRetAction,
            ImageView ivRetClose) {
        super(bindingComponent, root, ivRetAction, ivRetClose);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id returns true; the object is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change is acted on.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The views are untouched; clearing the flag is the whole pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
