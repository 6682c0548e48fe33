// Stand-in for the in-house image-edit library's com.valtaza.imgedit.view.StickerView (not served by any registry):
// keeps each added sticker's bitmap and matrix (a new one centred in the view), draws them in order, moves the
// touched sticker with one finger and scales it with two.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> mBank = new LinkedHashMap<>();
    private int mNextId;
    private StickerItem mCurrent;
    private float mLastX, mLastY, mLastDist;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return mBank;
    }

    public void addSticker(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        mBank.put(++mNextId, item);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : mBank.values()) canvas.drawBitmap(item.bitmap, item.matrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = null;
                for (StickerItem item : mBank.values()) {
                    RectF rect = new RectF(0, 0, item.bitmap.getWidth(), item.bitmap.getHeight());
                    item.matrix.mapRect(rect);
                    if (rect.contains(event.getX(), event.getY())) mCurrent = item;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mLastDist = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent == null) break;
                if (event.getPointerCount() > 1) {
                    float dist = distance(event);
                    float scale = dist / mLastDist;
                    mCurrent.matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mLastDist = dist;
                } else {
                    mCurrent.matrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                }
                invalidate();
                break;
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return mCurrent != null;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
