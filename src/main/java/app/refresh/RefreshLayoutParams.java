/*
 * Margin layout params carrying flags and a HeaderStyle; the height-only constructor fills the
 * width with MATCH_PARENT.
 */
package app.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import constant.HeaderStyle;

public final class RefreshLayoutParams extends ViewGroup.MarginLayoutParams {

    public int flags;
    public HeaderStyle spinnerStyle;

    /**
     * Built from XML attributes; flags and spinnerStyle keep their defaults 0 and null.
     */
    public RefreshLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public RefreshLayoutParams(int height) {
        super(MATCH_PARENT, height);
        flags = 0;
        spinnerStyle = null;
    }
}
