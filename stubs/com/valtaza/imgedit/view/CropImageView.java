// Stand-in for the in-house image-edit library's crop view com.valtaza.imgedit.view.CropImageView (not served by
// any registry): draws the crop rectangle over the picture; dragging moves the nearest corner.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mCropRect = new RectF();
    private final Paint mPaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4);
    }

    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(mCropRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        boolean left = Math.abs(x - mCropRect.left) < Math.abs(x - mCropRect.right);
        boolean top = Math.abs(y - mCropRect.top) < Math.abs(y - mCropRect.bottom);
        if (left) mCropRect.left = Math.min(x, mCropRect.right - 1); else mCropRect.right = Math.max(x, mCropRect.left + 1);
        if (top) mCropRect.top = Math.min(y, mCropRect.bottom - 1); else mCropRect.bottom = Math.max(y, mCropRect.top + 1);
        invalidate();
        return true;
    }
}
