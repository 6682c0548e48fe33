/*
 * Mirrors the drawing view's undo and redo availability on the activity's undo and redo icons,
 * showing each icon only while that action is possible.
 */
package flc.ast.activity;

import android.view.View;

import com.lanridor.drawingview.DrawingView;

public final class GraffitiUndoRedoListener implements DrawingView.UndoRedoStateDelegate {
    public final GraffitiActivity activity;

    public GraffitiUndoRedoListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
        // INVISIBLE, rather than GONE, keeps the icon's space, so neighbouring views do not shift.
        activity.mDataBinding.ivUndo.setVisibility(canUndo ? View.VISIBLE : View.INVISIBLE);
        activity.mDataBinding.ivRedo.setVisibility(canRedo ? View.VISIBLE : View.INVISIBLE);
    }
}
