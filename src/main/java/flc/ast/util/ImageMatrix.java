package flc.ast.util;

import android.graphics.Matrix;

/**
 * A 3x3 image matrix by its nine values; normalize gives its inverse, which maps view coordinates back onto the
 * bitmap.
 */
public class ImageMatrix {
    private final float[] values;

    public ImageMatrix(float[] values) {
        this.values = values;
    }

    public ImageMatrix normalize() {
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] out = new float[9];
        inverse.getValues(out);
        return new ImageMatrix(out);
    }

    public float[] toArray() {
        return values;
    }
}
