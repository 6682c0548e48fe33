package com.valtaza.riddle.lib.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.riddle.lib.R;
import com.valtaza.riddle.lib.databinding.ItemRiddleCheckPointBinding;
import com.valtaza.riddle.lib.databinding.ItemRiddleCheckPointPageBinding;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddlePrefUtil;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.inf.IRetCallback;

/**
 * The levels of one kind of riddle or saying, a page of PAGE_SIZE levels each: level n is the kind's n-th item, open
 * up to the level kept in RiddlePrefUtil (1 at first) and locked after it. A click on a level goes to this adapter's
 * item click listener with the page's level adapter, its item and its view, whose tag is the level's number.
 */
public class CheckPointPageAdapter extends BaseDBRVAdapter<List<Object>, ItemRiddleCheckPointPageBinding> {
    private static final int PAGE_SIZE = 9;
    private final RiddleConst.FuncType mFuncType;
    private final String mKind;
    private final DaoHelper mDaoHelper;

    public CheckPointPageAdapter(RiddleConst.FuncType funcType, String kind) {
        super(R.layout.item_riddle_check_point_page, 0);
        mFuncType = funcType;
        mKind = kind;
        mDaoHelper = funcType == RiddleConst.FuncType.SAYING ? RiddleDaoHelperManager.getSayingDbHelper()
                : RiddleDaoHelperManager.getRiddleDbHelper();
    }

    /**
     * Asks for the first page of levels, then for each next one while the pages come full; the callback, if any,
     * gets the number of pages.
     */
    public void reqFirstPageData(IRetCallback<Integer> callback) {
        setNewInstance(new ArrayList<>());
        reqPageData(0, callback);
    }

    private void reqPageData(int page, IRetCallback<Integer> callback) {
        mDaoHelper.getByKind(mKind, PAGE_SIZE, page * PAGE_SIZE, new IRetCallback<List<Object>>() {
            @Override
            public void onResult(List<Object> items) {
                if (items != null && !items.isEmpty()) addData(items);
                if (items != null && items.size() == PAGE_SIZE) {
                    reqPageData(page + 1, callback);
                } else if (callback != null) {
                    callback.onResult(getData().size());
                }
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRiddleCheckPointPageBinding> holder, List<Object> item) {
        int passNo = RiddlePrefUtil.sp.getInt(RiddlePrefUtil.composeCacheKey(mFuncType, mKind), 1);
        LevelAdapter levels = new LevelAdapter(getItemPosition(item) * PAGE_SIZE, passNo);
        levels.setNewInstance(item);
        levels.setOnItemClickListener((adapter, view, position) -> {
            if (getOnItemClickListener() != null) getOnItemClickListener().onItemClick(adapter, view, position);
        });
        holder.getDataBinding().rvLevel.setLayoutManager(new GridLayoutManager(getContext(), 3));
        holder.getDataBinding().rvLevel.setAdapter(levels);
    }

    /** The levels of one page: the number, and the lock over a level after the kept one. */
    private static class LevelAdapter extends BaseDBRVAdapter<Object, ItemRiddleCheckPointBinding> {
        private final int mFirstNo;
        private final int mPassNo;

        LevelAdapter(int numbersBefore, int passNo) {
            super(R.layout.item_riddle_check_point, 0);
            mFirstNo = numbersBefore + 1;
            mPassNo = passNo;
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemRiddleCheckPointBinding> holder, Object item) {
            int no = mFirstNo + getItemPosition(item);
            holder.itemView.setTag(no);
            holder.getDataBinding().tvNumber.setText(String.valueOf(no));
            holder.getDataBinding().ivLock.setVisibility(no > mPassNo ? View.VISIBLE : View.GONE);
        }
    }
}
