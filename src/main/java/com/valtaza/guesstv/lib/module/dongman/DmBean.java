/*
 * Holds one anime entry (image paths and a name) and exposes the first image path plus the name
 * split into one-character strings for building answer options.
 */
package com.valtaza.guesstv.lib.module.dongman;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
public class DmBean extends SelBean {

    private List<String> imgPaths;
    private String name;

    public String getImgPath() {
        // Returns null both when the list is missing and when it is empty.
        if (imgPaths != null && imgPaths.size() > 0) {
            return imgPaths.get(0);
        }
        return null;
    }

    public String getName() {
        return name;
    }


    public List<String> getNameChars() {
        // A null or empty name yields null rather than an empty list.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        List<String> chars = new ArrayList<>();
        for (int i = 0; i < name.length(); ++i) {
            // substring(i, i + 1) takes one UTF-16 unit, so the name "ABC" becomes ["A", "B",
            // "C"].
            String substring = name.substring(i, i + 1);
            chars.add(substring);
        }
        return chars;
    }
}
