/*
 * Concrete binding for the idiom puzzle layout, with a cell grid and a character list, and no
 * variables or expressions. invalidateAll sets the single flag 0x1, hasPendingBindings reports it,
 * and executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityIdiomPjBindingImpl extends ActivityIdiomPjBinding {

    /**
     * Static table keyed by view resource id with values 1 to 5, built once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivReturn, 1);
        viewIds.put(R.id.tvTime, 2);
        viewIds.put(R.id.rvCell, 3);
        viewIds.put(R.id.rvChar, 4);
        viewIds.put(R.id.event5Container, 5);
    }

    public long dirtyFlags;

    public ActivityIdiomPjBindingImpl(DataBindingComponent _bindingComponent, View _root, RelativeLayout footerLayout, ImageView ivBack, StkRecycleView rvCell, StkRecycleView rvChar, TextView tvTime) {
        super(_bindingComponent, _root, footerLayout, ivBack, rvCell, rvChar, tvTime);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one flag exists, so it is assigned under the lock before the rebind is
            // requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as set; nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observed fields exist to change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag under the same lock used by invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
