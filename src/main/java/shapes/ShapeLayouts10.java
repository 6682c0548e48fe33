package shapes;

import java.util.ArrayList;

/**
 * A board of the elimination game for 10 idioms: 8 rows by 7 columns holding the values 1 to 40 once each,
 * 0 elsewhere; the four cells of an idiom stand in one line, read from its lowest value.
 */
public abstract class ShapeLayouts10 {
    public static final ArrayList<byte[][]> shapes = new ArrayList<>();

    static {
        byte[][] s0 = {
                {29, 30, 31, 32, 0, 0, 0},
                {25, 26, 27, 28, 0, 0, 0},
                {21, 22, 23, 24, 0, 0, 0},
                {17, 18, 19, 20, 0, 0, 0},
                {13, 14, 15, 16, 36, 40, 0},
                {9, 10, 11, 12, 35, 39, 0},
                {5, 6, 7, 8, 34, 38, 0},
                {1, 2, 3, 4, 33, 37, 0},
        };
        shapes.add(s0);
    }
}
