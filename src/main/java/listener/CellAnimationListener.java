package listener;

import android.view.View;
import android.view.animation.Animation;

import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

/**
 * The end of a board cell's animation. Kind 0: a matched cell has shrunk, so the matched cells leave the
 * board. Kind 1: a cell has moved; when the last one has, every cell is laid out at its new place.
 */
public final class CellAnimationListener implements Animation.AnimationListener {
    public final IdiomXxView view;
    public final int kind;

    public CellAnimationListener(IdiomXxView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.post(() -> {
            if (kind == 0) {
                for (View cell : view.selectedCells) view.removeView(cell);
                view.selectedCells.clear();
                return;
            }
            if (--view.movingCellCount > 0) return;
            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                child.clearAnimation();
                IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
                cell.preX = -1;
                cell.preY = -1;
            }
            view.requestLayout();
        });
    }
}
