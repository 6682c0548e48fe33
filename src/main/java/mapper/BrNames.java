package mapper;

import android.util.SparseArray;

/**
 * The idiom module's binding variable names by id (its layouts bind no variable).
 */
public final class BrNames {
    public static final SparseArray<String> keys = new SparseArray<>();

    static {
        keys.put(0, "_all");
    }
}
