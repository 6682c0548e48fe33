// Stand-in for the drawing library's com.lanridor.drawingview.DrawingView (absent, served by no registry): draws
// finger strokes with its brush's colour and size onto its own bitmap (an eraser stroke clears the pixels, so
// what lies under the view shows), keeps the strokes for undo and redo and tells its delegate whether each is
// possible after every change; clear drops them all.
package com.lanridor.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanridor.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    public interface UndoRedoStateDelegate {
        void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo);
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float lastX, lastY;
    }

    private final List<Stroke> mStrokes = new ArrayList<>();
    private final List<Stroke> mUndone = new ArrayList<>();
    private PenBrush mBrush = PenBrush.defaultBrush();
    private UndoRedoStateDelegate mDelegate;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Stroke mCurrent;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        mBrush = brush;
    }

    public void setUndoRedoStateDelegate(UndoRedoStateDelegate delegate) {
        mDelegate = delegate;
    }

    public void undo() {
        if (!mStrokes.isEmpty()) mUndone.add(mStrokes.remove(mStrokes.size() - 1));
        changed();
    }

    public void redo() {
        if (!mUndone.isEmpty()) mStrokes.add(mUndone.remove(mUndone.size() - 1));
        changed();
    }

    public void clear() {
        mStrokes.clear();
        mUndone.clear();
        changed();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        redraw();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanvas == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Stroke();
                mCurrent.paint.setStyle(Paint.Style.STROKE);
                mCurrent.paint.setStrokeCap(Paint.Cap.ROUND);
                mCurrent.paint.setStrokeJoin(Paint.Join.ROUND);
                mCurrent.paint.setStrokeWidth(mBrush.getSize());
                mCurrent.paint.setColor(mBrush.getColor());
                if (mBrush.isEraser()) mCurrent.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                mCurrent.path.moveTo(x, y);
                mCurrent.lastX = x;
                mCurrent.lastY = y;
                // fall through: a touch draws a dot where it lands
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mCurrent == null) return false;
                mCurrent.path.lineTo(x, y);
                mCanvas.drawLine(mCurrent.lastX, mCurrent.lastY, x, y, mCurrent.paint);
                mCurrent.lastX = x;
                mCurrent.lastY = y;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mStrokes.add(mCurrent);
                    mUndone.clear();
                    mCurrent = null;
                    changed();
                }
                invalidate();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    private void changed() {
        redraw();
        if (mDelegate != null) mDelegate.onUndoRedoStateChange(this, !mStrokes.isEmpty(), !mUndone.isEmpty());
    }

    private void redraw() {
        if (mBitmap == null) return;
        mBitmap.eraseColor(Color.TRANSPARENT);
        for (Stroke stroke : mStrokes) mCanvas.drawPath(stroke.path, stroke.paint);
        invalidate();
    }
}
