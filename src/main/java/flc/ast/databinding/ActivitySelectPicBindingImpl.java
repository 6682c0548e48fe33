/*
 * Concrete binding for the picture selection screen; it only passes its views up and keeps no
 * binding state, so each override returns a fixed answer.
 */
package flc.ast.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

/**
 * Picture selection screen (activity_select_pic); its views are found by their binding_N tags.
 */
public class ActivitySelectPicBindingImpl extends ActivitySelectPicBinding {
    public ActivitySelectPicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, RecyclerView recyclerView, TextView tvConfirm) {
        super(bindingComponent, root, ivBack, recyclerView, tvConfirm);
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nothing is ever bound, so false is the only answer.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and silently ignored; the result is true even for ids this
        // layout does not declare.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
