/*
 * Builds, once at class initialization, a shared list of fourteen fixed 8-by-7 byte grids. They
 * have the same form as those in ShapeLayouts8, with 0 for an empty cell, but carry numbers up to
 * 36. In every table here the values 33 to 36 fill four neighbouring cells of a single row or
 * column. Several tables equal a ShapeLayouts8 table with that run of four added. The first eleven
 * tables go to LayoutBuilder.addLayouts in the same three groups as in ShapeLayouts8, and the
 * other three are appended directly.
 */
package app.shapes;

import java.util.ArrayList;

import app.layout.LayoutBuilder;

public abstract class ShapeLayouts9 {
    /**
     * As in ShapeLayouts8, final fixes only the reference, and this static block is the one place
     * it is assigned.
     */
    public static final ArrayList<byte[][]> layouts;
    static {
        // This table has 36 nonzero cells holding 1 to 36 once each. Rows 3 to 7 equal those of
        // ShapeLayouts8 layout0. Here 33 to 36 fill row 2 from left to right, and 1 moves up next
        // to 2 in row 1.
        byte[][] layout0 = new byte[][] 
                      {{0,0,0,0,0,9,0},
                       {0,1,2,3,4,28,0},
                       {0,24,33,34,35,36,0},
                       {0,29,30,31,32,27,0},
                       {0,23,12,11,10,26,0},
                       {0,22,5,6,7,25,0},
                       {0,21,14,15,16,8,0},
                       {0,13,20,19,18,17,0}};
        byte[][] layout1 = new byte[][] 
                      {{0,0,2,3,4,0,0},
                       {0,0,12,11,21,0,0},
                       {0,36,35,34,33,29,0},
                       {0,1,17,6,22,30,0},
                       {0,25,18,16,23,31,0},
                       {0,26,19,15,24,32,0},
                       {0,27,20,14,10,9,0},
                       {0,28,5,13,7,8,0}};
        // Here 13 leaves the bottom row and heads column 6, so that column reads 13, 33, 34, 35,
        // 36 from row 3 down.
        byte[][] layout2 = new byte[][] 
                      {{0,0,0,0,0,9,0},
                       {0,0,0,0,0,32,0},
                       {0,1,0,3,4,31,0},
                       {0,24,2,11,10,30,13},
                       {0,28,12,6,7,29,33},
                       {0,27,5,16,15,8,34},
                       {0,26,17,18,19,14,35},
                       {0,25,23,22,21,20,36}};
        byte[][] layout3 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,16,8,9,20,0,0},
                       {0,28,7,10,19,0,0},
                       {0,36,35,34,33,24,0},
                       {0,27,32,31,30,29,0},
                       {0,26,6,11,18,23,0},
                       {0,25,15,14,17,22,0},
                       {0,1,5,12,4,21,0}};
        byte[][] layout4 = new byte[][] 
                      {{0,0,0,0,0,25,0},
                       {0,16,2,3,13,26,0},
                       {0,33,34,35,36,32,0},
                       {0,17,8,9,21,31,0},
                       {0,18,7,10,22,30,0},
                       {0,19,6,11,23,29,0},
                       {0,20,15,14,24,27,0},
                       {0,1,5,12,4,28,0}};
        // Equals ShapeLayouts8 layout5 except for column 0, where 36 down to 33 fill rows 4 to 7.
        // Only this table and layout10 use column 0.
        byte[][] layout5 = new byte[][] 
                      {{0,0,0,0,0,0,0},
                       {0,0,2,3,13,0,0},
                       {0,16,8,9,4,0,0},
                       {0,24,7,10,20,28,0},
                       {36,23,32,31,30,29,0},
                       {35,22,6,11,19,27,0},
                       {34,21,15,14,18,26,0},
                       {33,1,5,12,17,25,0}};
        byte[][] layout6 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,21,8,9,4,0,0},
                       {0,16,7,10,20,0,0},
                       {0,28,6,11,19,32,0},
                       {0,27,36,35,34,33,0},
                       {0,26,22,23,24,31,0},
                       {0,25,15,14,18,30,0},
                       {0,1,5,12,17,29,0}};
        // Column 5 reads 29, 30, 36, 35, 34, 33, 31, 32 from top to bottom, so the run of four
        // splits 30 from 31.
        byte[][] layout7 = new byte[][] 
                      {{0,0,0,0,0,29,0},
                       {0,21,2,3,13,30,0},
                       {0,28,8,9,4,36,0},
                       {0,27,7,10,20,35,0},
                       {0,26,6,11,19,34,0},
                       {0,25,22,23,24,33,0},
                       {0,16,15,14,18,31,0},
                       {0,1,5,12,17,32,0}};
        byte[][] layout8 = new byte[][] 
                      {{0,21,2,3,13,0,0},
                       {0,16,8,9,4,0,0},
                       {0,32,7,10,20,0,0},
                       {0,36,35,34,33,0,0},
                       {0,31,6,11,19,28,0},
                       {0,30,22,23,24,27,0},
                       {0,29,15,14,18,26,0},
                       {0,1,5,12,17,25,0}};
        byte[][] layout9 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,21,8,9,4,0,0},
                       {0,16,7,10,20,0,0},
                       {0,1,6,11,19,25,0},
                       {0,36,22,23,24,32,0},
                       {0,35,15,14,18,31,0},
                       {0,34,5,12,17,30,0},
                       {0,33,28,27,26,29,0}};
        // Equals ShapeLayouts8 layout10 with 36 down to 33 added in column 0, rows 4 to 7.
        byte[][] layout10 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,0,8,9,4,0,0},
                       {0,0,7,10,20,0,0},
                       {0,0,6,11,19,32,0},
                       {36,0,22,23,24,31,0},
                       {35,21,15,14,18,30,0},
                       {34,16,5,12,17,29,0},
                       {33,1,28,27,26,25,0}};
        byte[][] layout11 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,21,8,9,4,0,0},
                       {0,16,7,10,20,0,0},
                       {0,1,6,11,19,25,0},
                       {0,32,22,23,24,36,0},
                       {0,31,15,14,18,35,0},
                       {0,30,5,12,17,34,0},
                       {0,29,28,27,26,33,0}};
        // Differs from layout11 only in column 5 from row 3 down. Here 36 to 33 fill rows 3 to 6
        // and 25 sits in row 7, whereas layout11 has 25 in row 3 and 36 to 33 in rows 4 to 7.
        byte[][] layout12 = new byte[][] 
                      {{0,0,2,3,13,0,0},
                       {0,21,8,9,4,0,0},
                       {0,16,7,10,20,0,0},
                       {0,1,6,11,19,36,0},
                       {0,32,22,23,24,35,0},
                       {0,31,15,14,18,34,0},
                       {0,30,5,12,17,33,0},
                       {0,29,28,27,26,25,0}};
        // Equals ShapeLayouts8 layout11 plus 36 down to 33 in column 6, rows 4 to 7.
        byte[][] layout13 = new byte[][]
                      {{0,0,2,3,13,0,0},
                       {0,21,8,9,4,0,0},
                       {0,16,7,10,20,0,0},
                       {0,1,6,11,19,0,0},
                       {0,32,22,23,24,0,36},
                       {0,31,15,14,18,0,35},
                       {0,30,5,12,17,0,34},
                       {0,29,28,27,26,25,33}};
        
        layouts = new ArrayList<byte[][]>();
        LayoutBuilder.addLayouts(layouts, layout0, layout1, layout2);
        LayoutBuilder.addLayouts(layouts, layout3, layout4, layout5, layout6);
        // The group boundaries match ShapeLayouts8 exactly, so tables with the same name are
        // passed in the same position.
        LayoutBuilder.addLayouts(layouts, layout7, layout8, layout9, layout10);
        // layout12 and layout13 have no same-named table in ShapeLayouts8. The last three tables
        // are appended one at a time after the groups, so layout13 always ends the list.
        layouts.add(layout11);
        // Plain ArrayList.add puts in exactly one entry per table. What the tables handed to
        // addLayouts contribute is decided inside LayoutBuilder.
        layouts.add(layout12);
        layouts.add(layout13);
    }
}
