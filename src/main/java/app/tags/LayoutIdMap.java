package app.tags;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * Keys are layout path strings and values are numeric layout ids.
     */
    public static final HashMap LAYOUT_IDS = new HashMap(3);

    static {
        LAYOUT_IDS.put("layout/activity_gt_sel_pass_0", 2131492913);
        LAYOUT_IDS.put("layout/fragment_gt_guess_img_0", 2131492966);
        LAYOUT_IDS.put("layout/fragment_gt_sel_pass_0", 2131492967);
    }

}
