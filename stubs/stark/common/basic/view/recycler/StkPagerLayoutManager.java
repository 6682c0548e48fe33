// Stand-in for the in-house stark framework's stark.common.basic.view.recycler.StkPagerLayoutManager (not served
// by any registry): a linear layout manager whose RecyclerView turns a whole item (a page) at a time.
package stark.common.basic.view.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StkPagerLayoutManager extends LinearLayoutManager {

    public StkPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(view);
    }
}
