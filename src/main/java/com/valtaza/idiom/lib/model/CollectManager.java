/*
 * Keeps the ids of collected idioms in a lazily created singleton, loaded from
 * IdiomPrefUtil.getCollectIds when the instance is first built. collect and unCollect change the
 * list, save the whole of it as JSON under key_collect_ids, and then tell each registered
 * CollectListener whether an idiom was added or removed. Only getInstance is synchronized.
 */
package com.valtaza.idiom.lib.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 成语收藏管理器
 */
@Keep
public class CollectManager {

    private static CollectManager sInstance;

    private CollectManager() {
        // The other methods null-check this list, so null here just means no ids are stored yet.
        mListIdiomCollectId = IdiomPrefUtil.getCollectIds();
    }

    public static synchronized CollectManager getInstance() {
        if (null == sInstance) {
            sInstance = new CollectManager();
        }
        return sInstance;
    }

    private List<Integer> mListIdiomCollectId;
    private List<CollectListener> mListeners;

    /**
     * Called only after the list has been saved, and runs the listeners in registration order on
     * the calling thread.
     */
    private void onAddDelIdiom(boolean isAdd, Idiom idiom) {
        if (null != mListeners) {
            for (CollectListener listener : mListeners) {
                listener.onCollectChanged(isAdd, idiom);
            }
        }
    }

    // 添加监听器
    public void addCollectListener(CollectListener listener) {
        if (null == mListeners) {
            mListeners = new ArrayList<>();
        }
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    // 收藏成语
    public void collect(@NonNull Idiom idiom) {
        if (null == mListIdiomCollectId) {
            mListIdiomCollectId = new ArrayList<>();
        }
        // An id that is already present returns early, so nothing is saved and listeners never see
        // a duplicate add.
        if (mListIdiomCollectId.contains(idiom.getId())) {
            return;
        }
        mListIdiomCollectId.add(idiom.getId());
        IdiomPrefUtil.spUtils.put("key_collect_ids", GsonUtils.toJson(mListIdiomCollectId));
        onAddDelIdiom(true, idiom);
    }

    // 取消收藏
    public void unCollect(@NonNull Idiom idiom) {
        if (null != mListIdiomCollectId && mListIdiomCollectId.contains(idiom.getId())) {
            // Boxing selects remove(Object), which deletes the id itself: for example, id 3 in [7,
            // 3] removes the second entry instead of treating 3 as a position.
            mListIdiomCollectId.remove(Integer.valueOf(idiom.getId()));
            IdiomPrefUtil.spUtils.put("key_collect_ids", GsonUtils.toJson(mListIdiomCollectId));
            onAddDelIdiom(false, idiom);
        }
    }

    // 移除监听器
    public void delCollectListener(CollectListener listener) {
        if (null != mListeners && mListeners.contains(listener)) {
            mListeners.remove(listener);
        }
    }

    // 获取收藏的成语id列表
    public List<Integer> getCollectIdiomIds() {
        // Returns the live list, possibly null, and edits made through it are neither saved nor
        // reported to listeners.
        return mListIdiomCollectId;
    }

    /**
     * @return 是否有收藏的成语
     */
    public boolean hasCollectIdioms() {
        return null != mListIdiomCollectId && mListIdiomCollectId.size() > 0;
    }

    /**
     * @return 该成语是否收藏
     */
    public boolean isIdiomCollect(@NonNull Idiom idiom) {
        if (null == mListIdiomCollectId) {
            return false;
        }
        return mListIdiomCollectId.contains(idiom.getId());
    }
}
