// Stand-in for the in-house stark framework's stark.common.basic.utils.IOUtil (not served by any registry):
// closes a stream quietly.
package stark.common.basic.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
