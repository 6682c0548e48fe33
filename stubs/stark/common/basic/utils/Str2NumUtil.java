// Stand-in for the in-house stark framework's stark.common.basic.utils.Str2NumUtil (not served by any registry):
// a number from a text, or a default when the text is none.
package stark.common.basic.utils;

public class Str2NumUtil {

    public static int parseInt(String text, int defValue) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
