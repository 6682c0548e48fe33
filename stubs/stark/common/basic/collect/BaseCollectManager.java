// Stand-in for the in-house stark framework's stark.common.basic.collect.BaseCollectManager (not served by any
// registry): a list of favourites kept as JSON in SharedPreferences, with listeners told of each change.
package stark.common.basic.collect;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {
    private List<T> mCollectList;
    private final List<IListener<T>> mListeners = new ArrayList<>();

    public interface IListener<T> {
        void onAddCollect(T collectData);

        void onDelCollect(T collectData);
    }

    public abstract String getSpName();

    public abstract String getKey();

    public abstract Type getListType();

    private List<T> list() {
        if (mCollectList == null) {
            List<T> saved = GsonUtils.fromJson(SPUtils.getInstance(getSpName()).getString(getKey(), "[]"), getListType());
            mCollectList = saved == null ? new ArrayList<>() : saved;
        }
        return mCollectList;
    }

    public List<T> getCollectList() {
        return new ArrayList<>(list());
    }

    public boolean isCollect(T data) {
        return list().contains(data);
    }

    public void add(T data) {
        if (isCollect(data)) return;
        list().add(data);
        save();
        for (IListener<T> listener : new ArrayList<>(mListeners)) listener.onAddCollect(data);
    }

    public void del(T data) {
        if (!list().remove(data)) return;
        save();
        for (IListener<T> listener : new ArrayList<>(mListeners)) listener.onDelCollect(data);
    }

    public void addListener(IListener<T> listener) {
        mListeners.add(listener);
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    private void save() {
        SPUtils.getInstance(getSpName()).put(getKey(), GsonUtils.toJson(mCollectList));
    }
}
