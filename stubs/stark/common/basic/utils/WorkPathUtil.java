// Stand-in for the in-house stark framework's stark.common.basic.utils.WorkPathUtil (not served by any registry):
// names a new file in the app's private work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {

    public static String generateJpgFilePath() {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
    }
}
