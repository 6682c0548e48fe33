/*
 * Reads an asset, Base64-decodes it into a JSON array of strings, and turns each "name-imgName"
 * string into a TvActorBean. Ids are numbered from 1 in list order. Any exception is printed, and
 * the beans built up to that point are returned.
 */
package com.valtaza.guesstv.lib.module.util;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class GtDataUtil {
    public static List<TvActorBean> getDatas(String filePath) {
        String originStr = AssetUtil.readFile2Str(filePath);
        // The decoded bytes become a String with the platform default charset.
        String decodeStr = new String(EncodeUtils.base64Decode(originStr));
        List<TvActorBean> tvActorBeans = new ArrayList<>();
        try {
            List<String> list = GsonUtils.fromJson(decodeStr,
                    new TypeToken<List<String>>() {
                    }.getType());
            int id = 0;
            for (String s : list) {
                TvActorBean tvActorBean = parseString(s);
                if (tvActorBean != null) {
                    // Only accepted entries are counted, so if the second string is rejected, the
                    // third string gets id 2.
                    tvActorBean.id = ++id;
                    tvActorBeans.add(tvActorBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tvActorBeans;
    }

    private static TvActorBean parseString(@NonNull String s) {
        // split drops trailing empty parts, so "Name-" gives one part and is rejected.
        String[] strings = s.split("-");
        // Requires exactly one dash: "A-b.png" parses, while "A-B-c.png" or a string with no dash
        // returns null and is skipped.
        if (strings == null || strings.length != 2) {
            return null;
        }
        TvActorBean tvActorBean = new TvActorBean();
        tvActorBean.name = strings[0];
        tvActorBean.imgName = strings[1];
        return tvActorBean;
    }
}
