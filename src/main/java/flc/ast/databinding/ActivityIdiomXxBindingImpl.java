/*
 * Binds a layout of an IdiomXxView, two ImageViews and a RecyclerView, all handed to the parent
 * constructor, with no binding variables. Its dirtyFlags field only records whether a rebind was
 * asked for: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import flc.ast.R;

public class ActivityIdiomXxBindingImpl extends ActivityIdiomXxBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReturn, 1);
        sViewsWithIds.put(R.id.idiomXxView, 2);
        sViewsWithIds.put(R.id.rvAnswer, 3);
        sViewsWithIds.put(R.id.tvPrompt, 4);
    }

    public ActivityIdiomXxBindingImpl(DataBindingComponent bindingComponent, View root, IdiomXxView idiomXxView,
            ImageView iconLeft, ImageView iconRight, RecyclerView recyclerView) {
        super(bindingComponent, root, idiomXxView, iconLeft, iconRight, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit in use; requestRebind then
                // asks the base ViewDataBinding to schedule executeBindings.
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
        // No variables exist here, so nothing is stored, yet every variableId reports true.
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
            // Only clears the flag, which makes hasPendingBindings false again; there is nothing
            // to copy into views.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
