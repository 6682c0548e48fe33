// Stand-in for the in-house stark framework's stark.common.basic.utils.AssertUtil (not served by any registry):
// argument checks.
package stark.common.basic.utils;

public class AssertUtil {

    public static void assertForNull(Object object, String message) {
        if (object == null) throw new IllegalArgumentException(message);
    }
}
