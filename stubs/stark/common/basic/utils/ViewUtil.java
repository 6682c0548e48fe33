// Stand-in for the in-house stark framework's stark.common.basic.utils.ViewUtil (not served by any registry):
// tells whether a point on the screen lies on a view.
package stark.common.basic.utils;

import android.view.View;

public class ViewUtil {

    public static boolean isLocateInView(View view, float rawX, float rawY) {
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        return rawX >= pos[0] && rawX < pos[0] + view.getWidth() && rawY >= pos[1] && rawY < pos[1] + view.getHeight();
    }
}
