package shapes;

import java.util.ArrayList;

/**
 * A board of the elimination game for 4 idioms: 8 rows by 7 columns holding the values 1 to 16 once each,
 * 0 elsewhere; the four cells of an idiom stand in one line, read from its lowest value.
 */
public abstract class ShapeLayouts4 {
    public static final ArrayList<byte[][]> shapes = new ArrayList<>();

    static {
        byte[][] s0 = {
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0},
                {0, 13, 14, 15, 16, 0, 0},
                {0, 9, 10, 11, 12, 0, 0},
                {0, 5, 6, 7, 8, 0, 0},
                {0, 1, 2, 3, 4, 0, 0},
        };
        shapes.add(s0);
    }
}
