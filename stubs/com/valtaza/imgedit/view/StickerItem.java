// Stand-in for the in-house image-edit library's sticker entry (not served by any registry): a sticker's bitmap and
// the matrix that places it on the sticker view.
package com.valtaza.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
