/*
 * Loads the song quiz data from a base64-encoded JSON asset and caches it in a static list. It
 * builds answer options for a song by mixing the characters of its title with filler characters
 * taken from every cached title. getOptions calls fillTitleChars, which calls getAllSongDatas, so
 * the asset is read on the first call to either public method.
 */
package com.valtaza.guesstv.lib.module;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.guesstv.lib.module.bean.ImgSongBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RandomUtil;

@Keep
public class GsDataProvider {

    /**
     * Distinct single characters gathered from all song titles, kept in first-seen order, which
     * serve as the pool of filler options.
     */
    private static List<String> sAllTitleChars;

    private static List<ImgSongBean> sSongBeanList;

    /**
     * Returns early once the pool holds anything; if the song list is null or empty, the pool
     * stays empty and the work is repeated on the next call.
     */
    private static void fillTitleChars() {
        if (sAllTitleChars != null && sAllTitleChars.size() > 0) {
            return;
        }
        sAllTitleChars = new ArrayList<>();
        List<ImgSongBean> songBeans = getAllSongDatas();
        if (songBeans != null && songBeans.size() != 0) {
            for (ImgSongBean songBean : songBeans) {
                if (TextUtils.isEmpty(songBean.title)) {
                    continue;
                }
                for (int i = 0; i < songBean.title.length(); ++i) {
                    String str = songBean.title.substring(i, i + 1);
                    if (!sAllTitleChars.contains(str)) {
                        sAllTitleChars.add(str);
                    }
                }
            }
        }
    }

    public static List<ImgSongBean> getAllSongDatas() {
        // A null result from a failed read or parse is not cached, so the asset is read again on
        // the next call.
        if (sSongBeanList == null) {
            sSongBeanList = getSongDataFromAsset();
        }
        return sSongBeanList;
    }

    public static List<String> getOptions(@NonNull ImgSongBean songBean, int optionSize) {
        if (TextUtils.isEmpty(songBean.title)) {
            return null;
        }
        fillTitleChars();
        List<String> result = new ArrayList<>();
        for (int i = 0; i < songBean.title.length(); ++i) {
            String str = songBean.title.substring(i, i + 1);
            result.add(str);
        }
        // For title "ABC" and optionSize 8, remain is 5; a title longer than optionSize makes
        // remain negative.
        int remain = optionSize - result.size();
        return RandomUtil.randomGetItems(sAllTitleChars, remain, result.toArray(new String[0]));
    }

    private static List<ImgSongBean> getSongDataFromAsset() {
        String assetString = AssetUtil.readFile2Str("data/song.txt");
        String jsonStr = new String(EncodeUtils.base64Decode(assetString));
        List<ImgSongBean> result = null;
        try {
            result = GsonUtils.fromJson(jsonStr, new TypeToken<List<ImgSongBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
