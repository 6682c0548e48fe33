/*
 * Concrete More screen binding with no variables. mDirtyFlags is set to 1 by invalidateAll and
 * cleared by executeBindings, both under the instance's lock. hasPendingBindings is therefore true
 * only between those calls, and the rebind itself changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    /**
     * Static and shared by every instance; it starts empty and this class adds nothing to it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshMore, ImageView ivMoreBack, RecyclerView rvMore, TextView tvMoreTitle) {
        super(bindingComponent, root, refreshMore, ivMoreBack, rvMore, tvMoreTitle);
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
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on one thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Whatever the id, the result is true and the value is dropped.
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
            // Clearing the flag ends the pending state that invalidateAll set; nothing else is
            // rebound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
