/*
 * Concrete binding for the idiom dictionary layout: search box, refresh layout, result list, empty
 * view and letter list. It declares no variables, so binding reduces to one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityIdiomDictBindingImpl extends ActivityIdiomDictBinding {

    /**
     * Six view resource ids mapped to 1 to 6 in layout order, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivReturn, 1);
        viewIds.put(R.id.etSearch, 2);
        viewIds.put(R.id.refreshLayout, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.emptyView, 5);
        viewIds.put(R.id.rvLetter, 6);
    }

    public long dirtyFlags;

    public ActivityIdiomDictBindingImpl(DataBindingComponent _bindingComponent, View _root, EditText etSearch, ImageView ivBack, TextView emptyView, SmartRefreshLayout refreshLayout, StkRecycleView rvIdiom, StkRecycleView rvLetter) {
        super(_bindingComponent, _root, etSearch, ivBack, emptyView, refreshLayout, rvIdiom, rvLetter);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 under the lock marks the whole binding dirty; hasPendingBindings then
            // returns true until executeBindings runs.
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
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag under the same lock used by invalidateAll; no view is written here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
