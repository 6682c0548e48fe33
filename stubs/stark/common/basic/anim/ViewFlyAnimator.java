// Stand-in for the in-house stark framework's stark.common.basic.anim.ViewFlyAnimator (not served by any
// registry): pictures of views fly over the window onto other views, then the listener is called once.
package stark.common.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

public class ViewFlyAnimator {

    public abstract static class IListener {
        public abstract void onAnimEnd();
    }

    private static final long DURATION = 300;
    private final Activity mActivity;
    private boolean mAnimRunning;
    private boolean mCanTouch = true;
    private int mFlying;

    public ViewFlyAnimator(Activity activity) {
        mActivity = activity;
    }

    public boolean isAnimRunning() {
        return mAnimRunning;
    }

    /** Whether the window takes touches while views fly. */
    public void setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    public void start(View from, View to, IListener listener) {
        if (from == null || to == null) {
            if (listener != null) listener.onAnimEnd();
            return;
        }
        start(Collections.singletonList(from), Collections.singletonList(to), DURATION, null, listener);
    }

    /** Each view of froms flies onto the view of tos at the same index. */
    public void start(List<View> froms, List<View> tos, long duration, Interpolator interpolator, IListener listener) {
        mAnimRunning = true;
        mFlying = froms.size();
        if (!mCanTouch) mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        for (int i = 0; i < froms.size(); i++) {
            View from = froms.get(i);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, from.getWidth()), Math.max(1, from.getHeight()),
                    Bitmap.Config.ARGB_8888);
            from.draw(new Canvas(bitmap));
            ImageView flyer = new ImageView(mActivity);
            flyer.setImageBitmap(bitmap);
            int[] fromPos = new int[2];
            int[] toPos = new int[2];
            from.getLocationInWindow(fromPos);
            tos.get(i).getLocationInWindow(toPos);
            decor.addView(flyer, new ViewGroup.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
            flyer.setX(fromPos[0]);
            flyer.setY(fromPos[1]);
            flyer.animate().x(toPos[0]).y(toPos[1]).setDuration(duration).setInterpolator(interpolator)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            decor.removeView(flyer);
                            if (--mFlying > 0) return;
                            mAnimRunning = false;
                            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            if (listener != null) listener.onAnimEnd();
                        }
                    });
        }
    }
}
