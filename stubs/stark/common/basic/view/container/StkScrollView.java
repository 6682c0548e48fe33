// Stand-in for the in-house stark framework's stark.common.basic.view.container.StkScrollView (not served by any
// registry): the framework's ScrollView.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StkScrollView extends ScrollView {
    public StkScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
