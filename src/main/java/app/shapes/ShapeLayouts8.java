/*
 * Builds, once when the class is initialized, a shared list of fixed grids, each 8 rows by 7
 * columns of bytes. A 0 marks an empty cell, and the other cells carry numbers up to 32. Twelve
 * local tables are declared first. Three groups of them go to LayoutBuilder.addLayouts, and then
 * the last table is appended directly. The result is exposed through the static layouts field.
 */
package app.shapes;

import java.util.ArrayList;

import app.layout.LayoutBuilder;

/**
 * Has no constructor or instance members; all of its state is built in the static initializer
 * below.
 */
public abstract class ShapeLayouts8 {
    /**
     * The static block assigns it exactly once. Being final fixes the reference but not the
     * contents, so entries can still be added to the ArrayList through this public field.
     */
    public static final ArrayList<byte[][]> layouts;
    static {
        // In layout0, 32 of the 56 cells are nonzero and hold 1 through 32 once each. Column 0 is
        // all zero in every table of this class, and so is column 6 in all but layout2.
        byte[][] layout0 = new byte[][] 
                      {{0,0,0,0,0,0,0},
                       {0,1,0,0,0,9,0},
                       {0,24,2,3,4,28,0},
                       {0,29,30,31,32,27,0},
                       {0,23,12,11,10,26,0},
                       {0,22,5,6,7,25,0},
                       {0,21,14,15,16,8,0},
                       {0,13,20,19,18,17,0}};
        byte[][] layout1 = new byte[][] 
                      {{0,0,0,0,0,0,0},
                       {0,0,2,3,4,0,0},
                       {0,0,12,11,21,29,0},
                       {0,1,17,6,22,30,0},
                       {0,25,18,16,23,31,0},
                       {0,26,19,15,24,32,0},
                       {0,27,20,14,10,9,0},
                       {0,28,5,13,7,8,0}};
        // Unlike the other tables here, layout2 uses the last column, with 13 in its bottom-right
        // cell. Its top two rows hold only 9 and 32, both in column 5.
        byte[][] layout2 = new byte[][] 
                      {{0,0,0,0,0,9,0},
                       {0,0,0,0,0,32,0},
                       {0,1,0,3,4,31,0},
                       {0,24,2,11,10,30,0},
                       {0,28,12,6,7,29,0},
                       {0,27,5,16,15,8,0},
                       {0,26,17,18,19,14,0},
                       {0,25,23,22,21,20,13}};
        byte[][] layout3 = new byte[][] 
                      {{0,0,0,0,0,0,0},
                       {0,0,2,3,13,0,0},
                       {0,16,8,9,20,0,0},
                       {0,28,7,10,19,24,0},
                       {0,27,32,31,30,29,0},
                       {0,26,6,11,18,23,0},
                       {0,25,15,14,17,22,0},
                       {0,1,5,12,4,21,0}};
        byte[][] layout4 = new byte[][] 
                      {{0,0,0,0,0,25,0},
                       {0,0,0,0,0,26,0},
                       {0,16,2,3,13,32,0},
                       {0,17,8,9,21,31,0},
                       {0,18,7,10,22,30,0},
                       {0,19,6,11,23,29,0},
                       {0,20,15,14,24,27,0},
                       {0,1,5,12,4,28,0}};
        byte[][] layout5 = new byte[][] 
                      {{0,0,0,0,0,0,0},
                       {0,0,2,3,13,0,0},
                       {0,16,8,9,4,0,0},
                       {0,24,7,10,20,28,0},
                       {0,23,32,31,30,29,0},
                       {0,22,6,11,19,27,0},
                       {0,21,15,14,18,26,0},
                       {0,1,5,12,17,25,0}};
        byte[][] layout6 = new byte[][] 
                      {{0,0,0,0,0,0,0},
                       {0,21,2,3,13,0,0},
                       {0,16,8,9,4,0,0},
                       {0,28,7,10,20,0,0},
                       {0,27,6,11,19,32,0},
                       {0,26,22,23,24,31,0},
                       {0,25,15,14,18,30,0},
                       {0,1,5,12,17,29,0}};
        byte[][] layout7 = new byte[][] 
                      {{0,0,0,0,0,0,0},
                       {0,21,2,3,13,0,0},
                       {0,28,8,9,4,0,0},
                       {0,27,7,10,20,0,0},
                       {0,26,6,11,19,29,0},
                       {0,25,22,23,24,30,0},
                       {0,16,15,14,18,31,0},
                       {0,1,5,12,17,32,0}};
        byte[][] layout8 = new byte[][] 
                      {{0,0,0,0,0,0,0},
                       {0,21,2,3,13,0,0},
                       {0,16,8,9,4,0,0},
                       {0,32,7,10,20,0,0},
                       {0,31,6,11,19,28,0},
                       {0,30,22,23,24,27,0},
                       {0,29,15,14,18,26,0},
                       {0,1,5,12,17,25,0}};
        byte[][] layout9 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,0,8,9,4,0,0},
                       {0,0,7,10,20,0,0},
                       {0,0,6,11,19,25,0},
                       {0,0,22,23,24,32,0},
                       {0,21,15,14,18,31,0},
                       {0,16,5,12,17,30,0},
                       {0,1,28,27,26,29,0}};
        // Matches layout9 in every cell except the five holding 25 and 29 to 32. Here 32 down to
        // 29 fill column 5 from row 3, and 25 takes the bottom of that column, where layout9 has
        // 29.
        byte[][] layout10 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,0,8,9,4,0,0},
                       {0,0,7,10,20,0,0},
                       {0,0,6,11,19,32,0},
                       {0,0,22,23,24,31,0},
                       {0,21,15,14,18,30,0},
                       {0,16,5,12,17,29,0},
                       {0,1,28,27,26,25,0}};
        byte[][] layout11 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,21,8,9,4,0,0},
                       {0,16,7,10,20,0,0},
                       {0,1,6,11,19,0,0},
                       {0,32,22,23,24,0,0},
                       {0,31,15,14,18,0,0},
                       {0,30,5,12,17,0,0},
                       {0,29,28,27,26,25,0}};

        // The list has to exist before the addLayouts calls below, which receive it as their first
        // argument.
        layouts = new ArrayList<byte[][]>();
        // The three calls run in this order, so whatever they put into the list lands in group
        // order, ahead of layout11.
        LayoutBuilder.addLayouts(layouts, layout0, layout1, layout2);
        LayoutBuilder.addLayouts(layouts, layout3, layout4, layout5, layout6);
        LayoutBuilder.addLayouts(layouts, layout7, layout8, layout9, layout10);
        // layout11 is the only base table added on its own, after the three groups.
        layouts.add(layout11);
    }
}
