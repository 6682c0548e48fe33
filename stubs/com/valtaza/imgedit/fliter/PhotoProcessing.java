// Stand-in for the in-house image-edit library's native filter call com.valtaza.imgedit.fliter.PhotoProcessing (not
// served by any registry): a(bitmap, n) changes the mutable bitmap's colours in place by filter n (0 original,
// 1 grey, 2 sepia, 3 negative, 4 warm, 5 cool, 6 bright, 7 dark, 8 contrast, 9 faded, 10 green, 11 purple).
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    private static final float[][] MATRICES = {
            {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0},
            {.3f, .59f, .11f, 0, .3f, .59f, .11f, 0, .3f, .59f, .11f, 0},
            {.393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0},
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            {1.2f, 0, 0, 20, 0, 1, 0, 0, 0, 0, .8f, 0},
            {.8f, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1.2f, 20},
            {1, 0, 0, 50, 0, 1, 0, 50, 0, 0, 1, 50},
            {.6f, 0, 0, 0, 0, .6f, 0, 0, 0, 0, .6f, 0},
            {1.5f, 0, 0, -64, 0, 1.5f, 0, -64, 0, 0, 1.5f, -64},
            {.6f, .2f, .2f, 30, .2f, .6f, .2f, 30, .2f, .2f, .6f, 30},
            {.8f, 0, 0, 0, 0, 1.2f, 0, 30, 0, 0, .8f, 0},
            {1.1f, 0, 0, 20, 0, .8f, 0, 0, 0, 0, 1.2f, 30},
    };

    public static void a(Bitmap bitmap, int filter) {
        float[] m = MATRICES[filter];
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int p = 0; p < pixels.length; p++) {
            int c = pixels[p];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            pixels[p] = (c & 0xff000000) | clamp(m[0] * r + m[1] * g + m[2] * b + m[3]) << 16
                    | clamp(m[4] * r + m[5] * g + m[6] * b + m[7]) << 8 | clamp(m[8] * r + m[9] * g + m[10] * b + m[11]);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, (int) v));
    }
}
