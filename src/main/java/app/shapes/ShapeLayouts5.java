/*
 * Builds a fixed set of shape grids once, when the class is first loaded, and publishes them
 * through the static shapes list. Each grid is a byte array of 8 rows by 7 columns, and every cell
 * that holds no value is 0. The first three grids go through LayoutBuilder.addLayouts; the last
 * three are appended to the list as written.
 */
package app.shapes;

import app.layout.LayoutBuilder;

import java.util.ArrayList;

/**
 * Uses the same 8×7 grid format as ShapeLayouts12, but each grid holds only the values 1 to 20, once
 * each. That leaves 36 of the 56 cells at 0.
 */
public abstract class ShapeLayouts5 {
    /**
     * Declared as a raw ArrayList, so readers get Object elements and must cast them to byte[][].
     */
    public static final ArrayList shapes;

    static {
        // Rows are indexed first, so s0[7][1] is 13, in the bottom row.
        byte[][] s0 = {
                {0, 0, 0, 0,  0, 0, 0},
                {0, 0, 0, 0,  0, 0, 0},
                {0, 0, 0, 0,  0, 0, 0},
                {0, 0, 2, 3,  4, 0, 0},
                {0, 0, 12, 11,  10, 0, 0},
                {0, 0, 5, 6,  7, 9, 0},
                {0, 1, 14, 15,  16, 8, 0},
                {0, 13, 20, 19,  18, 17, 0},
        };
        byte[][] s1 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 2, 3, 0, 0, 0},
                {0, 0, 12, 11, 0, 0, 0},
                {0, 0, 17, 6, 0, 0, 0},
                {0, 0, 18, 16, 0, 0, 0},
                {0, 0, 19, 15, 4, 0, 0},
                {0, 0, 20, 14, 10, 9, 0},
                {0, 1, 5, 13, 7, 8, 0}
        };
        // This is the only grid with a value in the last column: 13 at s2[7][6].
        byte[][] s2 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 3, 4, 0, 0},
                {0, 0, 2, 11,  10, 9, 0},
                {0, 0, 12, 6, 7, 8, 0},
                {0, 0, 5, 16, 15, 14, 0},
                {0, 1, 17, 18, 19, 20, 13},
        };
        // s3, s4 and s5 put 1 to 3, 5 to 12, 14 and 15 in the same cells and differ only in where
        // 4, 13 and 16 to 20 go.
        byte[][] s3 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 2, 3, 13, 0, 0},
                {0, 0, 8, 9, 20, 0, 0},
                {0, 0, 7, 10, 19, 0, 0},
                {0, 0, 6, 11, 18, 0, 0},
                {0, 16, 15, 14, 17, 0, 0},
                {0, 1, 5, 12, 4, 0, 0},
        };
        byte[][] s4 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 16, 2, 3,  0, 0, 0},
                {0, 17, 8, 9, 0, 0, 0},
                {0, 18, 7, 10, 0, 0, 0},
                {0, 19, 6, 11,  0, 0, 0},
                {0, 20, 15, 14, 13, 0, 0},
                {0, 1, 5, 12, 4, 0, 0},
        };
        byte[][] s5 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 2, 3, 13, 0, 0},
                {0, 0, 8, 9, 4, 0, 0},
                {0, 0, 7, 10,  20, 0, 0},
                {0, 0, 6, 11, 19, 0, 0},
                {0, 16, 15, 14,  18, 0, 0},
                {0, 1, 5, 12, 17, 0, 0},
        };


        // s3, s4 and s5 are added directly after the addLayouts call, in that order.
        shapes = new ArrayList<byte[][]>();
        // Only s0, s1 and s2 pass through addLayouts with the target list, so whatever that call
        // does to its grids never touches s3 to s5.
        LayoutBuilder.addLayouts(shapes, s0, s1, s2);
        shapes.add(s3);
        shapes.add(s4);
        shapes.add(s5);
    }

}
