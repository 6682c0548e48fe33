// Stand-in for the drawing library's com.lanridor.drawingview.brush.drawing.PenBrush (absent, served by no
// registry): the pen that DrawingView draws with, its colour, its size and whether it erases.
package com.lanridor.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {
    private int mColor = Color.BLACK;
    private int mSize = 10;
    private boolean mIsEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getSize() {
        return mSize;
    }

    public void setSize(int size) {
        mSize = size;
    }

    public boolean isEraser() {
        return mIsEraser;
    }

    public void setIsEraser(boolean isEraser) {
        mIsEraser = isEraser;
    }
}
