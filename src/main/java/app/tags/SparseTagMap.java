/*
 * Holds a one-entry sparse table that maps id 0 to the name "_all", filled at class load.
 */
package app.tags;

import android.util.SparseArray;

public abstract class SparseTagMap {

    public static final SparseArray ALL_TAGS = new SparseArray(1);

    static {
        ALL_TAGS.put(0, "_all");
    }

}
