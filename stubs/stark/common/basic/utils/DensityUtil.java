// Stand-in for the in-house stark framework's stark.common.basic.utils.DensityUtil (not served by any registry):
// the screen's width and height in pixels.
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
