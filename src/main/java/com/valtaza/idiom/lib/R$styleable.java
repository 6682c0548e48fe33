/*
 * Holds one public constant int array, ATTRS, with eight fixed values and no other members.
 */
package com.valtaza.idiom.lib;

public final class R$styleable {
    public static final int[] ATTRS = {
            2130968577
            , 2130968578
            , 2130968579
            , 2130968580
            , 2130968582
            , 2130968583
            , 2130968584
            , 2130968585
    };


}
