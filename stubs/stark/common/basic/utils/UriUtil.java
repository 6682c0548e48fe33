// Stand-in for the in-house stark framework's stark.common.basic.utils.UriUtil (not served by any registry): the
// uri of a video file.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {
    public static Uri getVideoUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
