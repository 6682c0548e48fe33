/*
 * Saves the highest unlocked level for the TV and actor modes in the "guesstv" preferences file.
 * Both levels default to 1, and values below 1 are stored as 1.
 */
package com.valtaza.guesstv.lib.module.util;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class GtPrefUtil {
    private static SPUtils sSpUtils = SPUtils.getInstance("guesstv");

    public static int getTvPass() {
        return sSpUtils.getInt("key_tv_play_pass", 1);
    }

    public static void saveTvPass(int pass) {
        // A value of 0 or a negative value becomes 1 before it is written.
        if (pass < 1) {
            pass = 1;
        }
        sSpUtils.put("key_tv_play_pass", pass);
    }

    public static int getActorPass() {
        return sSpUtils.getInt("key_actor_play_pass", 1);
    }

    public static void saveActorPass(int pass) {
        if (pass < 1) {
            pass = 1;
        }
        sSpUtils.put("key_actor_play_pass", pass);
    }
}
