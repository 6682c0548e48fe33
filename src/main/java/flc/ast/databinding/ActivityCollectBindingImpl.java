/*
 * Concrete binding for the collect layout with no variables and no expressions, so its only state
 * is a single dirty bit. invalidateAll sets the bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    /**
     * Static table keyed by view resource id, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivReturn, 1);
        viewIds.put(R.id.tabLayout, 2);
        viewIds.put(R.id.viewPager, 3);
    }

    public long dirtyFlags;

    public ActivityCollectBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivReturn, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, ivReturn, tabLayout, viewPager);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses, so plain assignment loses nothing.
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent when
        // the two run on different threads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
