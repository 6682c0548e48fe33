/*
 * Maps the data-binding root tag of each idiom-module layout to its layout resource id. The map is
 * filled once, in a static block, when the class loads. A tag is "layout/" plus the layout's name
 * plus "_0", and a tag with no entry reads back as null.
 */
package mapper;

import com.valtaza.idiom.lib.R;

import java.util.HashMap;

/**
 * The idiom module's binding layouts by their root tag.
 */
public final class LayoutIds {
    /**
     * A plain HashMap that only the static block writes. It holds 15 entries, one for each binding
     * layout.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>();

    static {
        keys.put("layout/activity_idiom_base_sub_0", R.layout.activity_idiom_base_sub);
        keys.put("layout/dialog_idiom_game_ret_lib_0", R.layout.dialog_idiom_game_ret_lib);
        keys.put("layout/fragment_idiom_base_sel_pass_0", R.layout.fragment_idiom_base_sel_pass);
        keys.put("layout/fragment_idiom_base_sub_page_0", R.layout.fragment_idiom_base_sub_page);
        keys.put("layout/fragment_idiom_collect_0", R.layout.fragment_idiom_collect);
        keys.put("layout/fragment_idiom_dic_0", R.layout.fragment_idiom_dic);
        keys.put("layout/item_idiom_collect_0", R.layout.item_idiom_collect);
        keys.put("layout/item_idiom_dic_0", R.layout.item_idiom_dic);
        keys.put("layout/item_idiom_guess_lib_0", R.layout.item_idiom_guess_lib);
        keys.put("layout/layout_idiom_detail_bottom_0", R.layout.layout_idiom_detail_bottom);
        keys.put("layout/layout_idiom_detail_top_0", R.layout.layout_idiom_detail_top);
        keys.put("layout/layout_idiom_err_bottom_0", R.layout.layout_idiom_err_bottom);
        keys.put("layout/layout_idiom_err_top_0", R.layout.layout_idiom_err_top);
        keys.put("layout/layout_idiom_guess_bottom_0", R.layout.layout_idiom_guess_bottom);
        keys.put("layout/layout_idiom_guess_top_0", R.layout.layout_idiom_guess_top);
    }
}
