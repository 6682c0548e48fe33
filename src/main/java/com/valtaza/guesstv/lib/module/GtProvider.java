/*
 * Keeps one provider per data asset path, each holding that file's entries, and builds quiz
 * options from them. It offers whole-entry choices that include the right entry, or character
 * choices made from the entry's name plus filler characters from every name in the file. Instances
 * stay in a static map for the life of the process, so each data file is read once per path.
 */
package com.valtaza.guesstv.lib.module;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.util.GtDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.RandomUtil;

@Keep
public class GtProvider {
    private static Map<String, GtProvider> sProviderMap = new HashMap<>();

    /**
     * Repeated calls with the same path return the same instance along with its cached character
     * pool.
     */
    public static GtProvider getProvider(@NonNull String dataPath) {
        GtProvider provider = sProviderMap.get(dataPath);
        if (provider == null) {
            provider = new GtProvider(dataPath);
            sProviderMap.put(dataPath, provider);
        }
        return provider;
    }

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

    public static List<GuessSelOption> generateEmptySelOptions(@NonNull TvActorBean data) {
        if (TextUtils.isEmpty(data.name)) {
            return null;
        }
        List<GuessSelOption> result = new ArrayList<>();
        for (int i = 0; i < data.name.length(); ++i) {
            GuessSelOption option = new GuessSelOption();
            String str = data.name.substring(i, i + 1);
            option.rightContent = str;
            result.add(option);
        }
        return result;
    }


    private List<TvActorBean> mDataList;
    /**
     * Distinct characters from all names in mDataList, built on the first generateStrOptions call
     * and then reused.
     */
    private List<String> mAllOptionList;

    private GtProvider(@NonNull String dataPath) {
        // Loaded once here; a null result stays null for this instance, because the provider is
        // cached and never reloads.
        mDataList = GtDataUtil.getDatas(dataPath);
    }


    /**
     * Wraps each string from generateStrOptions in a new GuessOption; returns null when the entry
     * name is empty.
     */
    public List<GuessOption> generateGuessOptions(@NonNull TvActorBean data, int sizeCount) {
        List<String> strOptions = generateStrOptions(data, sizeCount);
        if (strOptions != null) {
            List<GuessOption> result = new ArrayList<>();
            for (String str : strOptions) {
                GuessOption option = new GuessOption();
                option.content = str;
                result.add(option);
            }
            return result;
        }
        return null;
    }

    public List<TvActorBean> generateOptions(@NonNull TvActorBean data, int sizeCount) {
        // The entry is passed alongside a request for sizeCount - 1 items from mDataList, so with
        // sizeCount 4 three more are requested.
        return RandomUtil.randomGetItems(mDataList, sizeCount - 1, new TvActorBean[]{data});
    }

    public List<String> generateStrOptions(@NonNull TvActorBean data, int sizeCount) {
        if (TextUtils.isEmpty(data.name)) {
            return null;
        }
        if (mAllOptionList == null) {
            mAllOptionList = new ArrayList<>();
            fillNameOptionList(mAllOptionList, mDataList);
        }
        String[] names = new String[data.name.length()];
        for (int i = 0; i < data.name.length(); ++i) {
            names[i] = data.name.substring(i, i + 1);
        }
        // For name "ABCD" and sizeCount 16, 12 filler characters are requested alongside the 4
        // taken from the name.
        return RandomUtil.randomGetItems(mAllOptionList, sizeCount - names.length, names);
    }

    public List<TvActorBean> getDatas() {
        return mDataList;
    }
}
