// Stand-in for the in-house stark framework's stark.common.basic.utils.TimeUtil (not served by any registry):
// formats a duration.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** A duration in milliseconds as minutes and seconds, e.g. 30000 as 00:30. */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
