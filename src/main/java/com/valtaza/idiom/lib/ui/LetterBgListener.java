/*
 * IndexBar calls this for each letter; only a selected letter gets a filled circle in the primary
 * color.
 */
package com.valtaza.idiom.lib.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.valtaza.idiom.lib.R;

import stark.common.basic.view.IndexBar;

/**
 * Paints a round mark behind the dictionary index's selected letter.
 */
final class LetterBgListener implements IndexBar.OnDrawLetterBgListener {
    private final IdiomDicFragment fragment;

    LetterBgListener(IdiomDicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrawLetterBg(Canvas canvas, Paint paint, RectF bounds, boolean selected) {
        // A detached fragment has no context from which to resolve the color, so drawing stops.
        if (!selected || fragment.getContext() == null) return;
        paint.setColor(ContextCompat.getColor(fragment.getContext(), R.color.primary));
        // The radius is half the shorter side: bounds of 40 by 30 give a radius of 15.
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, paint);
    }
}
