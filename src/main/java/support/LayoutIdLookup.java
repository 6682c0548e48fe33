/*
 * Maps the data-binding root tag of each riddle-module layout, "layout/<name>_0", to its layout
 * resource id. The map is filled once, when the class loads, and a tag missing from it reads back
 * as null.
 */
package support;

import com.valtaza.riddle.lib.R;

import java.util.HashMap;

/**
 * The riddle module's layouts by their data-binding root tags.
 */
public final class LayoutIdLookup {
    /**
     * Sized for the ten tags put in the static block below, which is the only code that writes to
     * it.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(10);

    static {
        keys.put("layout/dialog_riddle_play_ret_0", R.layout.dialog_riddle_play_ret);
        keys.put("layout/fragment_riddle_check_point_0", R.layout.fragment_riddle_check_point);
        keys.put("layout/fragment_riddle_kind_0", R.layout.fragment_riddle_kind);
        keys.put("layout/fragment_riddle_play_0", R.layout.fragment_riddle_play);
        keys.put("layout/fragment_riddle_twister_play_0", R.layout.fragment_riddle_twister_play);
        keys.put("layout/item_riddle_check_point_0", R.layout.item_riddle_check_point);
        keys.put("layout/item_riddle_check_point_page_0", R.layout.item_riddle_check_point_page);
        keys.put("layout/item_riddle_kind_0", R.layout.item_riddle_kind);
        keys.put("layout/item_riddle_selection_0", R.layout.item_riddle_selection);
        keys.put("layout/layout_riddle_common_ques_0", R.layout.layout_riddle_common_ques);
    }
}
