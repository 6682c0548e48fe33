/*
 * Binds a layout of two RelativeLayout containers and three ImageViews with no binding variables.
 * invalidateAll sets dirty bit 0x1 and asks for a rebind, hasPendingBindings returns true while
 * that bit is set, and executeBindings resets it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentGraffitiBindingImpl extends FragmentGraffitiBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five entries with indexes 1 to 5; a second put with the same id would replace the
        // earlier index.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.ll2, 3);
        sViewsWithIds.put(R.id.ll3, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    public FragmentGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout event1Container,
            RelativeLayout event5Container, ImageView item1, ImageView item2, ImageView item3) {
        super(bindingComponent, root, event1Container, event5Container, item1, item2, item3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single-bit scheme: 0x1 is the only flag, so assignment and OR give the same
                // result.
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
        // Reports success for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Runs under the lock, so a concurrent invalidateAll is either cleared here or seen by
        // hasPendingBindings afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
