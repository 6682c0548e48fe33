/*
 * Holds the shared preference store named "idiom" and reads the collected idiom ids from it as a
 * JSON list, with an empty list when no ids are stored.
 */
package com.valtaza.idiom.lib.model.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public abstract class IdiomPrefUtil {

    public static final SPUtils spUtils = SPUtils.getInstance("idiom");

    public static List<Integer> getCollectIds() {
        String jsonStr = spUtils.getString("key_collect_ids", "[]");
        // The anonymous TypeToken keeps the generic List<Integer> type that Gson needs.
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        return GsonUtils.fromJson(jsonStr, type);
    }

}
