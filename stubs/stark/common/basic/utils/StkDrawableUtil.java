// Stand-in for the in-house stark framework's stark.common.basic.utils.StkDrawableUtil (not served by any
// registry): loads a drawable resource and changes its corner radius.
package stark.common.basic.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.Utils;

public class StkDrawableUtil {

    public static Drawable changeGradientDrawableRadius(int resId, float radius) {
        Drawable drawable = Utils.getApp().getDrawable(resId).mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(radius);
        }
        return drawable;
    }
}
