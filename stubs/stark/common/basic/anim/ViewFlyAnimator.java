// Stand-in for the in-house stark framework's stark.common.basic.anim.ViewFlyAnimator (not served by any
// registry): a picture of one view flies over the window onto another view, then the listener is called.
package stark.common.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ViewFlyAnimator {

    public abstract static class IListener {
        public abstract void onAnimEnd();
    }

    private static final long DURATION = 300;
    private final Activity mActivity;
    private boolean mAnimRunning;

    public ViewFlyAnimator(Activity activity) {
        mActivity = activity;
    }

    public boolean isAnimRunning() {
        return mAnimRunning;
    }

    public void start(View from, View to, IListener listener) {
        if (from == null || to == null) {
            if (listener != null) listener.onAnimEnd();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, from.getWidth()), Math.max(1, from.getHeight()),
                Bitmap.Config.ARGB_8888);
        from.draw(new Canvas(bitmap));
        ImageView flyer = new ImageView(mActivity);
        flyer.setImageBitmap(bitmap);
        int[] fromPos = new int[2];
        int[] toPos = new int[2];
        from.getLocationInWindow(fromPos);
        to.getLocationInWindow(toPos);
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(flyer, new ViewGroup.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
        flyer.setX(fromPos[0]);
        flyer.setY(fromPos[1]);
        mAnimRunning = true;
        flyer.animate().x(toPos[0]).y(toPos[1]).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                decor.removeView(flyer);
                mAnimRunning = false;
                if (listener != null) listener.onAnimEnd();
            }
        });
    }
}
