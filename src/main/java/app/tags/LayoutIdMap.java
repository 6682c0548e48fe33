/*
 * Maps three layout tag strings, each ending in "_0", to their generated layout resource ids. The
 * table is filled once, when the class is first loaded.
 */
package app.tags;

import com.valtaza.guesstv.lib.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap LAYOUT_IDS = new HashMap(3);

    static {
        LAYOUT_IDS.put("layout/activity_gt_sel_pass_0", R.layout.activity_gt_sel_pass);
        LAYOUT_IDS.put("layout/fragment_gt_guess_img_0", R.layout.fragment_gt_guess_img);
        LAYOUT_IDS.put("layout/fragment_gt_sel_pass_0", R.layout.fragment_gt_sel_pass);
    }

}
