// Stand-in for the in-house image-edit library's com.valtaza.imgedit.view.imagezoom.ImageZoomView (not served by
// any registry): an image view that fits its bitmap into its bounds, centred, and tells the matrix it draws
// the bitmap with and the bitmap's rectangle on screen.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageZoomView extends AppCompatImageView {
    public enum DisplayType {FIT_TO_SCREEN}

    private Bitmap mBitmap;

    public ImageZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
        fit();
    }

    public void setDisplayType(DisplayType type) {
        fit();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fit();
    }

    private void fit() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2, (getHeight() - mBitmap.getHeight() * scale) / 2);
        setImageMatrix(matrix);
    }

    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }

    public RectF getBitmapRect() {
        if (mBitmap == null) return new RectF();
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        getImageMatrix().mapRect(rect);
        return rect;
    }
}
