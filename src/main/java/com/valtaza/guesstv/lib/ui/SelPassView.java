/*
 * Callbacks through which SelPassPresenter gives the fragment a page of items with its zero-based
 * index and page count, and the saved pass with the total item count.
 */
package com.valtaza.guesstv.lib.ui;

import androidx.annotation.Keep;

import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

@Keep
public interface SelPassView extends IView {
    void onLoadedPageData(List<TvActorBean> dataList, int curPage, int totalPage);

    void onUpdateCurPass(int curPass, int totalPass);
}
