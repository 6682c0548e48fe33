/*
 * Lazily loads and caches the actor and TV lists from their text assets through GtDataUtil, and
 * loads the picture for a question from the asset img folder.
 */
package com.valtaza.guesstv.lib.module;

import android.graphics.Bitmap;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.util.GtDataUtil;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

@Keep
public class GtDataProvider {

    private static List<TvActorBean> sActorBeans;
    private static List<TvActorBean> sTvBeans;

    public static List<TvActorBean> getActorData() {
        // Only a non-null result is kept, so a null load is retried on each call; getTvData
        // follows the same rule.
        if (sActorBeans == null) {
            sActorBeans = GtDataUtil.getDatas("data/actor.txt");
        }
        return sActorBeans;
    }

    public static Bitmap getGuessImgBitmap(@NonNull String imgName) {
        return AssetUtil.getBitmap("img/" + imgName + ".jpg");
    }

    public static List<TvActorBean> getTvData() {
        if (sTvBeans == null) {
            sTvBeans = GtDataUtil.getDatas("data/tv.txt");
        }
        return sTvBeans;
    }
}
