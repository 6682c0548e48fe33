/*
 * Pages a RecyclerView one item at a time and drives video playback in WallpaperDetailsActivity
 * from layout events. Each scroll call records its offset in scrollDelta before scrolling, so the
 * detach callback fired during that scroll knows the direction and releases a video accordingly.
 * Attaching a child, or settling at idle on the snapped item, writes its position to the
 * activity's static currentPos and starts playback. All playback calls are skipped while listener
 * is null.
 */
package flc.ast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import flc.ast.activity.WallpaperDetailsActivity;

public class DouYinLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    // Last scroll offset; its sign tells the scroll direction
    public int scrollDelta;
    /**
     * Must be set for any playback callback to reach the activity.
     */
    public WallpaperDetailsActivity.VideoPageListener listener;
    public PagerSnapHelper snapHelper;

    public DouYinLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        snapHelper = new PagerSnapHelper();
    }

    public DouYinLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        RecyclerView recyclerView = view;
        // Registers this manager, once, for child attach and detach callbacks on the attached
        // RecyclerView.
        recyclerView.removeOnChildAttachStateChangeListener(this);
        recyclerView.addOnChildAttachStateChangeListener(this);
        // Snapping makes a fling settle on a single item, which the idle branch below looks up.
        snapHelper.attachToRecyclerView(recyclerView);
        super.onAttachedToWindow(recyclerView);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (listener != null) {
            // The newly attached item's adapter position becomes the activity's shared currentPos
            // before playback starts.
            int pos = getPosition(view);
            WallpaperDetailsActivity.currentPos = pos;
            listener.activity.playVideo();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Zero or positive delta, including the initial 0 before any scroll, releases with 0; a
        // negative delta such as dy = -120 releases with 1.
        if (scrollDelta >= 0) {
            if (listener == null) return;
            getPosition(view);
            listener.activity.releaseVideo(0);
        } else {
            if (listener == null) return;
            getPosition(view);
            listener.activity.releaseVideo(1);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Assigned before the superclass scrolls, because children are detached inside that call.
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The settled item's position overwrites currentPos and playback starts again.
                View viewIdle = snapHelper.findSnapView(this);
                int posIdle = getPosition(viewIdle);
                if (listener != null) {
                    getItemCount();
                    WallpaperDetailsActivity.currentPos = posIdle;
                    listener.activity.playVideo();
                }
                break;
        }
        super.onScrollStateChanged(state);
    }

}
