/*
 * Lists collected idioms page by page. The load-more module asks reqLoadData for pages of 10,
 * starting at page 0, and each page is read from IdiomDbHelper using the ids in idList. setIdList
 * must therefore be called before the first page is requested.
 */
package com.valtaza.idiom.lib.ui.adapter;

import support.IdiomCollectItemProvider;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

@Keep
public class IdiomCollectAdapter extends StkProviderLoadMoreAdapter<Idiom> {

    private IdiomCollectItemProvider itemProvider = new IdiomCollectItemProvider();
    private List<Integer> idList;

    public IdiomCollectAdapter() {
        super(1);
        addItemProvider(itemProvider);
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
    }

    @Override
    public int getItemType(@NonNull List<? extends Idiom> list, int i) {
        // Only one provider is registered, so every row uses its view type.
        return itemProvider.getItemViewType();
    }

    @Override
    public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
        config.startPage(0).pageSize(10);
    }

    @Override
    public void reqLoadData(int page, int pageSize, @NonNull StkLoadDataCallback<Idiom> callback) {
        // Each page is reported as a successful load with whatever list the lookup returns.
        IdiomDbHelper.getByIds(idList, page, pageSize, list -> callback.onLoadedData(true, list));
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }
}
