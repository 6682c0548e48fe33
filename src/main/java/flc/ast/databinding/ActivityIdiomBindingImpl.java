/*
 * Concrete binding for the idiom detail layout that carries one click-listener variable and
 * attaches it to the back, collect and share icons. setClickListener sets flag 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears both under the lock and rewires the
 * three icons whenever either was set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityIdiomBindingImpl extends ActivityIdiomBinding {

    /**
     * Keyed by view resource id; the two literal integer keys are used as they stand alongside
     * R.id constants.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131297430, 4);
        viewIds.put(R.id.recyclerView, 5);
        viewIds.put(2131296545, 6);
        viewIds.put(R.id.tvExplanation, 7);
        viewIds.put(R.id.tvExample, 8);
        viewIds.put(R.id.tvDerivation, 9);
        viewIds.put(R.id.event1Container, 10);
    }

    public long dirtyFlags;

    public ActivityIdiomBindingImpl(DataBindingComponent _bindingComponent, View _root, RelativeLayout container, ImageView ivIdiomBack, ImageView ivIdiomCollect, ImageView ivIdiomShare, RecyclerView rvIdiomTop, TextView tvExplanation, TextView tvExample, TextView tvDerivation) {
        super(_bindingComponent, _root, container, ivIdiomBack, ivIdiomCollect, ivIdiomShare, rvIdiomTop, tvExplanation, tvExample, tvDerivation);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 stays apart from the listener bit 0x1, and the 0x3 mask in executeBindings
            // covers both.
            dirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted and cast to a click listener; other ids return false and
        // leave state unchanged.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // OR preserves a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset inside the lock, so a listener set during the view updates raises a
        // fresh flag and is applied on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.mClickListener;

        // Example: flags of 0x1, 0x2 or 0x3 all pass the mask, and the same listener object goes
        // to all three icons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIdiomBack.setOnClickListener(clickListener);
            this.ivIdiomCollect.setOnClickListener(clickListener);
            this.ivIdiomShare.setOnClickListener(clickListener);
        }
    }

}
