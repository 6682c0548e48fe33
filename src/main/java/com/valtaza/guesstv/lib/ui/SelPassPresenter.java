/*
 * Holds the full item list for one guess type and cuts it into pages of 30 for the view. The
 * constructor picks the TV or actor list and works out the page count once. The load methods keep
 * mCurPage between 0 and mTotalPage - 1 and send each slice through onLoadedPageData.
 * updateCurPass reports the saved progress against the total item count.
 */
package com.valtaza.guesstv.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import java.util.List;

import stark.common.basic.base.APresenter;

/**
 * SelPass页面逻辑.
 */
@Keep
public class SelPassPresenter extends APresenter<SelPassView> {

    private static final int PAGE_SIZE = 30;

    private GuessType mGuessType;

    private List<TvActorBean> mDataList;

    private int mCurPage = 0;

    private int mTotalPage = 0;

    public SelPassPresenter(@NonNull GuessType guessType) {
        mGuessType = guessType;
        if (guessType == GuessType.TV) {
            mDataList = GtDataProvider.getTvData();
        } else {
            mDataList = GtDataProvider.getActorData();
        }
        // This is ceiling division. 65 items give 2 full pages plus a remainder, so 3 pages; 60
        // items give exactly 2.
        mTotalPage = mDataList.size() / PAGE_SIZE;
        if (mDataList.size() % PAGE_SIZE != 0) {
            mTotalPage++;
        }
    }

    private void loadPageData(int page) {
        int start = page * PAGE_SIZE;
        int end = start + PAGE_SIZE;
        // The end index is clipped to the list size. With 65 items, page 2 becomes subList(60,
        // 65).
        if (end >= mDataList.size()) {
            end = mDataList.size();
        }
        List<TvActorBean> dataList = mDataList.subList(start, end);
        // If no view is attached the slice is dropped, but mCurPage has already moved.
        if (isViewAttached()) {
            view.onLoadedPageData(dataList, page, mTotalPage);
        }
    }

    /**
     * 获取猜测类型.
     *
     * @return 可能是猜电视、猜明星
     */
    public GuessType getGuessType() {
        return mGuessType;
    }


    public void loadFistPageData() {
        mCurPage = 0;
        loadPageData(mCurPage);
    }

    public void loadNextPageData() {
        // The next and previous requests do nothing at the last or first page, so mCurPage never
        // leaves the valid range.
        if (mCurPage >= mTotalPage - 1) {
            return;
        }
        mCurPage++;
        loadPageData(mCurPage);
    }

    public void loadPrePageData() {
        if (mCurPage <= 0) {
            return;
        }
        mCurPage--;
        loadPageData(mCurPage);
    }

    public void updateCurPass() {
        int curPass = 0;
        if (mGuessType == GuessType.TV) {
            curPass = GtPrefUtil.getTvPass();
        } else {
            curPass = GtPrefUtil.getActorPass();
        }
        if (isViewAttached()) {
            // The total passed here is the item count, not the page count.
            int totalSize = mDataList == null ? 0 : mDataList.size();
            view.onUpdateCurPass(curPass, totalSize);
        }
    }


}
