/*
 * Binds a layout of a RelativeLayout container, three ImageViews, an StkRecycleView and a TextView
 * with no binding variables. invalidateAll marks the single dirty bit 0x1 and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it, so binding never changes any
 * of these views.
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

public class ActivitySelPassTvBindingImpl extends ActivitySelPassTvBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReturn, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvPass, 3);
        sViewsWithIds.put(R.id.tv_pre_page, 4);
        sViewsWithIds.put(R.id.tv_next_page, 5);
        sViewsWithIds.put(R.id.event1Container, 6);
    }

    public ActivitySelPassTvBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout eventContainer,
            ImageView ivBack, ImageView tvNextPage, ImageView tvPrePage, StkRecycleView rvPass,
            TextView tvCurPass) {
        super(bindingComponent, root, eventContainer, ivBack, tvNextPage, tvPrePage, rvPass, tvCurPass);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting rather than ORing is enough here, as 0x1 is the only bit in use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading inside the lock sees a value written by invalidateAll or executeBindings on
        // another thread.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true whatever the id, without storing the object.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
