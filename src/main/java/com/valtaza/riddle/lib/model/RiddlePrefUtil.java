package com.valtaza.riddle.lib.model;

import com.blankj.utilcode.util.SPUtils;

/**
 * The riddle module's saved progress: a value per game and kind.
 */
public class RiddlePrefUtil {
    public static final SPUtils sp = SPUtils.getInstance("riddle");

    /** The key of one game's kind, e.g. TWISTER_经典急转弯. */
    public static String composeCacheKey(RiddleConst.FuncType funcType, String kind) {
        return funcType.name() + "_" + kind;
    }
}
