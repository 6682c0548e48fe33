/*
 * Partial listener that leaves onItemClick to subclasses and answers each long press with false,
 * after the view and holder pass null checks.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Check;

public abstract class SimpleItemClickListener implements ItemClickListener {
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        Check.checkParameter(view, "view");
        Check.checkParameter(holder, "holder");
        return false;
    }
}
