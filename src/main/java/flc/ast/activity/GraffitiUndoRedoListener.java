package flc.ast.activity;

import android.view.View;

import com.lanridor.drawingview.DrawingView;

public final class GraffitiUndoRedoListener implements DrawingView.UndoRedoStateDelegate {
    public final GraffitiActivity activity;

    public GraffitiUndoRedoListener(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUndoRedoStateChange(DrawingView drawingView, boolean b, boolean b2) {
        activity.mDataBinding.ivUndo.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        activity.mDataBinding.ivRedo.setVisibility(b2 ? View.VISIBLE : View.INVISIBLE);
    }
}
