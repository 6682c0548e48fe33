/*
 * LinearLayoutManager subclass in which the scrollVerticallyBy, scrollHorizontallyBy and
 * onLayoutChildren overrides pass their arguments straight to LinearLayoutManager and return its
 * result. The attach and scroll-state hooks have bodies of their own.
 */
package flc.ast.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // idle, dragging and settling all fail with a NullPointerException
        if (state == 0) {
            throw null;
        }
        if (state == 1 || state == 2) {
            throw null;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.v_2 recycler, RecyclerView.a0_2 state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.v_2 recycler, RecyclerView.a0_2 state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.v_2 recycler, RecyclerView.a0_2 state) {
        super.onLayoutChildren(recycler, state);
    }

    /**
     * Protected and taking no arguments, so only subclasses and code in flc.ast.util can construct
     * it; it passes null as the context to LinearLayoutManager.
     */
    protected ViewPagerLayoutManager() {
        super(null);
    }
}
