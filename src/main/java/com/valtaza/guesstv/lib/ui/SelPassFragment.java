/*
 * Shows the levels for guessing TV shows or actors as a paged five-column grid, with previous and
 * next buttons and a lock on levels not yet reached. The guess type comes from the fragment
 * arguments and is used to build SelPassPresenter. initView sets up the grid and initData asks the
 * presenter for the first page. The presenter answers through onLoadedPageData and
 * onUpdateCurPass. Each onResume re-reads saved progress and redraws the items. A tapped item
 * opens GuessImgActivity only when its id does not exceed the saved pass for the current type.
 */
package com.valtaza.guesstv.lib.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.provider.SelectionItemProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.R;
import com.valtaza.guesstv.lib.databinding.FragmentGtSelPassBinding;
import com.valtaza.guesstv.lib.module.GtSoundManager;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.adapter.SelPassAdapter;

import java.util.List;

import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;

/**
 * 选关页面
 */
public class SelPassFragment extends BaseMvpFragment<SelPassPresenter, FragmentGtSelPassBinding>
    implements SelPassView {

    private SelPassAdapter mPassAdapter;

    @Override
    public SelPassPresenter createPresenter() {
        // Falls back to TV when there are no arguments or they hold no "type" entry, for example
        // when the fragment is not built through newInstance.
        GuessType guessType = GuessType.TV;
        Bundle bundle = getArguments();
        if (bundle != null) {
            GuessType _guessType = (GuessType) bundle.getSerializable("type");
            if (_guessType != null) {
                guessType = _guessType;
            }
        }
        return new SelPassPresenter(guessType);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_gt_sel_pass;
    }

    /**
     * 创建选取关卡页面.
     *
     * @param guessType 猜电视/演员
     * @return 选取关卡页面
     */
    public static SelPassFragment newInstance(@NonNull GuessType guessType) {
        SelPassFragment selPassFragment = new SelPassFragment();
        Bundle bundle = new Bundle();
        // The key "type" must match the one read in createPresenter, or the presenter silently
        // falls back to TV.
        bundle.putSerializable("type", guessType);
        selPassFragment.setArguments(bundle);
        return selPassFragment;
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.relativeLayout);

        mDataBinding.tvPrePage.setOnClickListener(this);
        mDataBinding.tvNextPage.setOnClickListener(this);
        mDataBinding.ivGtBack.setOnClickListener(v -> getActivity().onBackPressed());

        Context context = getContext();
        // The same span count goes to the layout manager and to the adapter, so both work with
        // five columns.
        int spanCount = 5;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        mDataBinding.rvPass.setLayoutManager(gridLayoutManager);

        GuessType guessType = mPresenter.getGuessType();
        SelPassAdapter selPassAdapter = new SelPassAdapter(spanCount);
        selPassAdapter.addItemProvider(new SelectionItemProvider(selPassAdapter, 0));
        // The type is set before the adapter is attached and before initData loads the first page.
        selPassAdapter.guessType = guessType;
        mPassAdapter = selPassAdapter;
        selPassAdapter.setOnItemClickListener(this);
        mDataBinding.rvPass.setAdapter(mPassAdapter);
    }

    @Override
    public void initData() {
        mPresenter.loadFistPageData();
    }

    @Override
    public void onClickCallback(View v) {
        // Only the two page buttons use this listener; the back button has its own lambda. The
        // click sound plays for either page button, even when the presenter ignores the request at
        // a boundary.
        if (v == mDataBinding.tvPrePage) {
            mPresenter.loadPrePageData();
        } else if (v == mDataBinding.tvNextPage) {
            mPresenter.loadNextPageData();
        }
        GtSoundManager.getInstance().playClick();
    }

    @Override
    public void onLoadedPageData(List<TvActorBean> dataList, int curPage, int totalPage) {
        mPassAdapter.setNewInstance(dataList);
        // curPage is zero-based, so the first of three pages shows "1/3".
        mDataBinding.tvGtPage.setText(getString(R.string.gt_page, (curPage + 1) + "/" + totalPage));
        // With totalPage 3, page 0 disables previous and page 2 disables next. An empty list gives
        // totalPage 0, so 0 < -1 is false and next stays disabled.
        mDataBinding.tvPrePage.setEnabled(curPage != 0);
        mDataBinding.tvNextPage.setEnabled(curPage < totalPage - 1);
        mDataBinding.rvPass.scheduleLayoutAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment comes back to the front, refreshing the progress title and
        // rebinding the visible items so they follow the latest saved pass.
        mPresenter.updateCurPass();
        mPassAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GtSoundManager.getInstance().release();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GtSoundManager.getInstance().playClick();
        // An item is locked when its id is greater than the saved pass for the current type. With
        // a saved pass of 4, ids up to 4 open and id 5 only shows the lock toast.
        int curPass = 0;
        if (mPresenter.getGuessType() == GuessType.TV) {
            curPass = GtPrefUtil.getTvPass();
        } else {
            curPass = GtPrefUtil.getActorPass();
        }
        TvActorBean tvActorBean = mPassAdapter.getItem(position);
        if (tvActorBean.id > curPass) {
            ToastUtils.showShort(R.string.sel_pass_lock_tip);
            return;
        }
        TvActorBean bean = (TvActorBean) adapter.getItem(position);
        GuessImgActivity.start(getActivity(), mPresenter.getGuessType(), bean);
    }

    @Override
    public void onUpdateCurPass(int curPass, int totalPass) {
        mDataBinding.tvTitle.setText(getString(R.string.gt_cur_pass, curPass + "/" + totalPass));
    }

}
