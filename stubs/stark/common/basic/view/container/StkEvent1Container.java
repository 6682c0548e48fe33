// Stand-in for the in-house stark framework's stark.common.basic.view.container.StkEvent1Container (not served by
// any registry): the RelativeLayout in which the framework's EventStatProxy.statEvent1 shows its ads.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class StkEvent1Container extends RelativeLayout {
    public StkEvent1Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
