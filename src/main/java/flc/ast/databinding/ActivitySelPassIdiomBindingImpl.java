/*
 * Binds a layout of four ImageViews and an StkRecycleView, all handed up through the parent
 * constructor, with no variables to push into them. The only state is dirtyFlags, raised to 0x1 by
 * invalidateAll, reported by hasPendingBindings and reset by executeBindings, so the rebind cycle
 * runs without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPassIdiomBindingImpl extends ActivitySelPassIdiomBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are R.id values; SparseIntArray.put replaces an existing key, so each id keeps only
        // its last index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReturn, 1);
        sViewsWithIds.put(R.id.tvPrePage, 2);
        sViewsWithIds.put(R.id.rvPass, 3);
        sViewsWithIds.put(R.id.ivTitle, 4);
        sViewsWithIds.put(R.id.tvNextGame, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
    }

    public ActivitySelPassIdiomBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView tvPrePage, ImageView ivTitle, StkRecycleView rvPass, ImageView tvNextPage) {
        super(bindingComponent, root, ivBack, tvPrePage, ivTitle, rvPass, tvNextPage);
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
        // Every id, known or not, yields true and the object is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
