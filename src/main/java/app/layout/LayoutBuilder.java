package app.layout;

import java.util.Collections;
import java.util.List;

/**
 * Adds board layouts of the elimination game to a shape table.
 */
public final class LayoutBuilder {

    public static void addLayouts(List list, byte[][]... layouts) {
        Collections.addAll(list, (Object[]) layouts);
    }
}
