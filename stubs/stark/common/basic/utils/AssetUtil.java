// Stand-in for the in-house stark framework's stark.common.basic.utils.AssetUtil (not served by any registry):
// reads an asset file as text or as a picture.
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtil {

    public static String readFile2Str(String path) {
        return ResourceUtils.readAssets2String(path);
    }

    public static Bitmap getBitmap(String path) {
        try (InputStream in = Utils.getApp().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
