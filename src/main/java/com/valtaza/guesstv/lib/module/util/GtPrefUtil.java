package com.valtaza.guesstv.lib.module.util;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.w_2;

@Keep
public class GtPrefUtil {
    private static w_2 sSpUtils = w_2.a("guesstv");

    public static int getTvPass() {
        return sSpUtils.a.getInt("key_tv_play_pass", 1);
    }

    public static void saveTvPass(int pass) {
        if (pass < 1) {
            pass = 1;
        }
        sSpUtils.b(pass, "key_tv_play_pass");
    }

    public static int getActorPass() {
        return sSpUtils.a.getInt("key_actor_play_pass", 1);
    }

    public static void saveActorPass(int pass) {
        if (pass < 1) {
            pass = 1;
        }
        sSpUtils.b(pass, "key_actor_play_pass");
    }
}
