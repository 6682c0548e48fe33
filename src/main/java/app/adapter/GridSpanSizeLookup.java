/*
 * Decides how many grid columns an adapter position spans. Positions whose view type has an entry
 * in the adapter's header or footer arrays take the GridLayoutManager's full span count, and the
 * rest defer to the lookup that was installed before. getSpanSize receives its three arguments
 * untyped and casts them, so a wrong type throws ClassCastException before the null checks run.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.easyadapter.MultiItemTypeAdapter;

import app.function.TernaryFunction;
import runtime.Check;
import runtime.LambdaBase;

public final class GridSpanSizeLookup extends LambdaBase implements TernaryFunction {

    public final MultiItemTypeAdapter adapter;

    public GridSpanSizeLookup(MultiItemTypeAdapter adapter) {
        // Passes 3, the number of arguments getSpanSize takes.
        super(3);
        this.adapter = adapter;
    }

    public final Integer getSpanSize(Object layoutManager, Object _oldLookup, Object index) {
        GridLayoutManager lm = (GridLayoutManager) layoutManager;
        GridLayoutManager.SpanSizeLookup oldLookup = (GridLayoutManager.SpanSizeLookup) _oldLookup;
        int i = ((Number) index).intValue();
        Check.checkParameter(lm, "layoutManager");
        Check.checkParameter(oldLookup, "oldLookup");
        MultiItemTypeAdapter adapter = this.adapter;
        int type = adapter.getItemViewType(i);
        // Header and footer rows span the whole grid.
        return (MultiItemTypeAdapter.access$getMHeaderViews$p(adapter).get(type) != null) ? lm.getSpanCount() :
                (MultiItemTypeAdapter.access$getMFootViews$p(adapter).get(type) != null) ? lm.getSpanCount() :
                        oldLookup.getSpanSize(i);
    }
}
