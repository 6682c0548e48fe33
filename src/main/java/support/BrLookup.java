package support;

import android.util.SparseArray;

/**
 * The riddle module's data-binding variable names by id: only "_all", as none of its layouts has a variable.
 */
public final class BrLookup {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
