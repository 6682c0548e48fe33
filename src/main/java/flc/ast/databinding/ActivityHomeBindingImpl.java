/*
 * Concrete home screen binding with no variables. One dirty flag is set by invalidateAll and
 * cleared by executeBindings, so hasPendingBindings is true only between those two calls. Every
 * read and write of the flag is under the instance's lock, because the rebind that requestRebind
 * schedules can run later on the UI thread.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Static, and filled once when the class loads with the ids of the two views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tabLayout, 1);
        viewIds.put(R.id.viewPager, 2);
    }

    public long dirtyFlags;

    public ActivityHomeBindingImpl(DataBindingComponent _bindingComponent, View _root, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, tabLayout, viewPager);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
