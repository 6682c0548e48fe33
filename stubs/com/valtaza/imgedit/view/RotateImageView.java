// Stand-in for the in-house image-edit library's com.valtaza.imgedit.view.RotateImageView (not served by any
// registry): shows a bitmap in a given screen rectangle turned by g degrees, scaled by f and mirrored when h is
// set; getImageNewRect is the turned bitmap's bounds in bitmap pixels, getScaleX carries the mirror.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    public float f = 1.0F;
    public int g;
    public boolean h;
    public boolean i;
    private Bitmap mBitmap;
    private final RectF mDstRect = new RectF();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(Bitmap bitmap, RectF dstRect) {
        mBitmap = bitmap;
        mDstRect.set(dstRect);
        invalidate();
    }

    public RectF getImageNewRect() {
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setRotate(g, rect.centerX(), rect.centerY());
        matrix.mapRect(rect);
        rect.offsetTo(0, 0);
        return rect;
    }

    public float getRotateAngle() {
        return g;
    }

    @Override
    public float getScaleX() {
        return h ? -f : f;
    }

    @Override
    public float getScaleY() {
        return f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) return;
        canvas.save();
        canvas.scale(getScaleX(), getScaleY(), mDstRect.centerX(), mDstRect.centerY());
        canvas.rotate(g, mDstRect.centerX(), mDstRect.centerY());
        canvas.drawBitmap(mBitmap, null, mDstRect, null);
        canvas.restore();
    }
}
