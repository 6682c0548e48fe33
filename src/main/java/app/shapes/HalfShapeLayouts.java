package app.shapes;

import app.layout.LayoutBuilder;

import java.util.ArrayList;

/**
 * Each 8×7 grid holds the values 1 to 24 once each, and the other 32 of its 56 cells are 0.
 */
public abstract class HalfShapeLayouts {
    public static final ArrayList shapes;

    static {
        // Compared with s0 in SparseShapeLayouts, this grid adds 21 to 24 down column 1 and moves
        // 1 up to row 2. Values 2 to 20 stay in the same cells.
        byte[][] s0 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 1, 0, 0, 0, 0, 0},
                {0, 24, 2, 3,  4, 0, 0},
                {0, 23, 12, 11,  10, 0, 0},
                {0, 22, 5, 6,  7, 9, 0},
                {0, 21, 14, 15,  16, 8, 0},
                {0, 13, 20, 19,  18, 17, 0},
        };
        byte[][] s1 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 2, 3, 4, 0, 0},
                {0, 0, 12, 11, 21, 0, 0},
                {0, 0, 17, 6, 22, 0, 0},
                {0, 0, 18, 16, 23, 0, 0},
                {0, 0, 19, 15, 24, 0, 0},
                {0, 0, 20, 14, 10, 9, 0},
                {0, 1, 5, 13, 7, 8, 0}
        };
        byte[][] s2 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 3, 4, 0, 0},
                {0, 0, 2, 11,  10, 0, 0},
                {0, 0, 12, 6, 7, 9, 0},
                {0, 0, 5, 16, 15, 8, 0},
                {0, 1, 17, 18, 19, 14, 0},
                {0, 24, 23, 22, 21, 20, 13},
        };
        byte[][] s3 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 2, 3, 13, 0, 0},
                {0, 0, 8, 9, 20, 0, 0},
                {0, 0, 7, 10, 19, 24, 0},
                {0, 0, 6, 11, 18, 23, 0},
                {0, 16, 15, 14, 17, 22, 0},
                {0, 1, 5, 12, 4, 21, 0},
        };
        byte[][] s4 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 16, 2, 3,  13, 0, 0},
                {0, 17, 8, 9, 21, 0, 0},
                {0, 18, 7, 10, 22, 0, 0},
                {0, 19, 6, 11,  23, 0, 0},
                {0, 20, 15, 14, 24, 0, 0},
                {0, 1, 5, 12, 4, 0, 0},
        };
        byte[][] s5 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 16, 2, 3, 13, 0, 0},
                {0, 24, 8, 9, 4, 0, 0},
                {0, 23, 7, 10,  20, 0, 0},
                {0, 22, 6, 11, 19, 0, 0},
                {0, 21, 15, 14,  18, 0, 0},
                {0, 1, 5, 12, 17, 0, 0},
        };
        byte[][] s6 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 2, 3, 13, 0, 0},
                {0, 0, 8, 9, 4, 0, 0},
                {0, 0, 7, 10, 20, 0, 0},
                {0, 0, 6, 11, 19, 0, 0},
                {0, 21, 22, 23,24, 0, 0},
                {0, 16, 15, 14, 18, 0, 0},
                {0, 1, 5, 12, 17, 0, 0},
        };

        // There are no direct adds in this file, so all seven grids pass through addLayouts, with
        // s0 in two slots.
        shapes = new ArrayList<byte[][]>();
        LayoutBuilder.addLayouts(shapes, s0, s0, s1, s2);
        LayoutBuilder.addLayouts(shapes, s3, s4, s5, s6);
    }

}
