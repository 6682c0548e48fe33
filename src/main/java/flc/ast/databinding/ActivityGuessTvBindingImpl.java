/*
 * Concrete binding for the TV-guess layout with no variables or expressions. Its only state is one
 * dirty bit, set by invalidateAll and cleared by executeBindings, with hasPendingBindings
 * reporting whether a bind is still outstanding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityGuessTvBindingImpl extends ActivityGuessTvBinding {

    /**
     * Maps eight view resource ids to the numbers 1 to 8, filled once at class load.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivReturn, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.event1Container, 3);
        viewIds.put(R.id.ivImg, 4);
        viewIds.put(R.id.rvSelOption, 5);
        viewIds.put(R.id.rvOption, 6);
        viewIds.put(R.id.tvPrompt, 7);
        viewIds.put(R.id.event5Container, 8);
    }

    public long dirtyFlags;

    public ActivityGuessTvBindingImpl(DataBindingComponent _bindingComponent, View _root, RelativeLayout adContainer, RelativeLayout feedContainer, ImageView ivReturn, RoundImageView ivImg, ImageView tvPrompt, StkRecycleView rvOption, StkRecycleView rvSelOption, TextView tvLevel) {
        super(_bindingComponent, _root, adContainer, feedContainer, ivReturn, ivImg, tvPrompt, rvOption, rvSelOption, tvLevel);

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before the rebind is requested, so hasPendingBindings
            // is already true when the rebind is scheduled.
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
        // Any variable id is reported as set, with no value stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose change could need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is written because nothing is bound by expression.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
