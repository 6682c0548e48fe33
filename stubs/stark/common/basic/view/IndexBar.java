// Stand-in for the in-house stark framework's stark.common.basic.view.IndexBar (not served by any registry): a
// column of letters; touching one selects it and tells the letter-change listener, and the draw-background
// listener paints behind each letter before the letter is drawn.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);
    }

    public interface OnDrawLetterBgListener {
        void onDrawLetterBg(Canvas canvas, Paint paint, RectF bounds, boolean selected);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private List<String> mLetters = new ArrayList<>();
    private int mIndex = -1;
    private OnLetterChangeListener mLetterChangeListener;
    private OnDrawLetterBgListener mDrawLetterBgListener;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        mLetters = letters;
        requestLayout();
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mLetterChangeListener = listener;
    }

    public void setOnDrawLetterBgListener(OnDrawLetterBgListener listener) {
        mDrawLetterBgListener = listener;
    }

    /** Selects no letter. */
    public void clearIndex() {
        mIndex = -1;
        invalidate();
    }

    private float cellHeight() {
        return mLetters.isEmpty() ? 0 : (float) getHeight() / mLetters.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = (int) (mPaint.getTextSize() * 1.8f);
        setMeasuredDimension(resolveSize(cell + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(cell * mLetters.size(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellHeight();
        for (int i = 0; i < mLetters.size(); i++) {
            mBounds.set(0, i * cell, getWidth(), (i + 1) * cell);
            if (mDrawLetterBgListener != null) {
                mDrawLetterBgListener.onDrawLetterBg(canvas, mPaint, mBounds, i == mIndex);
            }
            mPaint.setColor(i == mIndex ? Color.WHITE : Color.DKGRAY);
            float baseline = mBounds.centerY() - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mLetters.get(i), mBounds.centerX(), baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (mLetters.isEmpty()) return false;
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        int index = Math.max(0, Math.min(mLetters.size() - 1, (int) (event.getY() / cellHeight())));
        if (index != mIndex) {
            mIndex = index;
            invalidate();
            if (mLetterChangeListener != null) mLetterChangeListener.onLetterChange(index, mLetters.get(index));
        }
        return true;
    }
}
