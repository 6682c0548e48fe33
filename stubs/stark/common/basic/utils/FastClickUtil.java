// Stand-in for the in-house stark framework's stark.common.basic.utils.FastClickUtil (not served by any
// registry): tells a click that follows the previous one too closely, so that it is ignored.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - sLastClickTime < MIN_INTERVAL;
        if (!fast) sLastClickTime = now;
        return fast;
    }
}
