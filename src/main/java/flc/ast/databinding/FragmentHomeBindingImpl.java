/*
 * Concrete binding for the idiom home with one dirty bit: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it under the same lock, and executeBindings clears it. The
 * static table maps each view's resource id to a position.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Positions 1 to 9 follow the constructor's view order; nothing in this class reads the table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rvLuck, 1);
        viewIds.put(R.id.rvIdiom, 2);
        viewIds.put(R.id.tvDict, 3);
        viewIds.put(R.id.tvCollect, 4);
        viewIds.put(R.id.tvPj, 5);
        viewIds.put(R.id.tvErr, 6);
        viewIds.put(R.id.tvGuess, 7);
        viewIds.put(R.id.tvXx, 8);
        viewIds.put(R.id.tvImg, 9);
    }

    /**
     * Only bit 0x1 is used; it marks that a full rebind is pending.
     */
    public long dirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent _bindingComponent, View _root, RecyclerView rvLuck,
            RecyclerView rvIdiom, TextView tvDict, TextView tvCollect, TextView tvPj, TextView tvErr, TextView tvGuess, TextView tvXx,
            TextView tvImg) {
        super(_bindingComponent, _root, rvLuck, rvIdiom, tvDict, tvCollect, tvPj, tvErr, tvGuess, tvXx, tvImg);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block reads the flag under the lock that
            // invalidateAll and executeBindings also take.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions are bound.
            this.dirtyFlags = 0;
        }
    }
}
