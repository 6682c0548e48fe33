/*
 * Builds character-pick options for guessing a TV title or an actor name. Each name is split into
 * single characters, and filler characters come from a pool built once from all names of the same
 * kind. Both pools are static and shared, and are filled on first use from GtDataProvider.
 * generateEmptySelOptions gives the blank answer slots that chosen characters are later matched
 * against.
 */
package com.valtaza.guesstv.lib.module;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

@Keep
public class GtOptionGenerator {

    private static List<String> sTvNameOptionList = new ArrayList<>();
    private static List<String> sActorNameOptionList = new ArrayList<>();

    /**
     * The size check makes this a one-time fill; if the actor data is null or empty, the list
     * stays empty and the fill is tried again next time.
     */
    private static void fillActorNameOptionList() {
        if (sActorNameOptionList.size() > 0) {
            return;
        }
        List<TvActorBean> actorBeans = GtDataProvider.getActorData();
        fillNameOptionList(sActorNameOptionList, actorBeans);
    }

    /**
     * Adds each character of every non-empty name to nameList once, in first-seen order; existing
     * entries are kept, so the caller's list only grows.
     */
    private static void fillNameOptionList(@NonNull List<String> nameList, List<TvActorBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        for (TvActorBean actorBean : dataList) {
            if (TextUtils.isEmpty(actorBean.name)) {
                continue;
            }
            for (int i = 0; i < actorBean.name.length(); ++i) {
                String str = actorBean.name.substring(i, i + 1);
                if (!nameList.contains(str)) {
                    nameList.add(str);
                }
            }
        }
    }

    private static void fillTvNameOptionList() {
        if (sTvNameOptionList.size() > 0) {
            return;
        }
        List<TvActorBean> tvBeans = GtDataProvider.getTvData();
        fillNameOptionList(sTvNameOptionList, tvBeans);
    }

    public static List<GuessSelOption> generateEmptySelOptions(@NonNull TvActorBean data) {
        if (TextUtils.isEmpty(data.name)) {
            return null;
        }
        List<GuessSelOption> result = new ArrayList<>();
        // Each slot holds its expected character and no filled option yet, so hasFilled starts
        // false.
        for (int i = 0; i < data.name.length(); ++i) {
            GuessSelOption option = new GuessSelOption();
            String str = data.name.substring(i, i + 1);
            option.rightContent = str;
            result.add(option);
        }
        return result;
    }

    public static List<String> generateOptions(@NonNull GuessType guessType, @NonNull TvActorBean data, int optionSize) {
        if (TextUtils.isEmpty(data.name)) {
            return null;
        }
        List<String> optionList;
        // Every type other than TV draws from the actor pool.
        if (guessType == GuessType.TV) {
            fillTvNameOptionList();
            optionList = sTvNameOptionList;
        } else {
            fillActorNameOptionList();
            optionList = sActorNameOptionList;
        }

        String[] names = new String[data.name.length()];
        for (int i = 0; i < data.name.length(); ++i) {
            names[i] = data.name.substring(i, i + 1);
        }
        List<String> result;
        // For a 3-character name and optionSize 12, remain is 9 filler characters on top of the 3
        // answer characters.
        int remain = optionSize - names.length;
        result = RandomUtil.randomGetItems(optionList, remain, names);
        return result;
    }
}
