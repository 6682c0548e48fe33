/*
 * Shows the collected idioms in a vertical list and keeps that list in step with CollectManager.
 * initView gives the adapter the stored collect ids, asks for the first page and registers the
 * fragment as a collect listener. onCollectChanged then adds or removes rows and toggles the
 * empty-state text, and onDestroyView unregisters the listener. Tapping a row opens
 * IdiomDetailActivity for that idiom.
 */
package com.valtaza.idiom.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.FragmentIdiomCollectBinding;
import com.valtaza.idiom.lib.model.CollectListener;
import com.valtaza.idiom.lib.model.CollectManager;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.ui.adapter.IdiomCollectAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class IdiomCollectFragment extends BaseNoModelFragment<FragmentIdiomCollectBinding> implements CollectListener {

    private IdiomCollectAdapter mCollectAdapter;

    private CollectManager mCollectManager;

    public IdiomCollectFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_collect;
    }

    @Override
    public void initView() {
        // handleEvent1 returns true here, so the stat event is sent on every initView unless a
        // subclass overrides it.
        if (handleEvent1()) {
            EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.relativeLayout);
        }

        mCollectManager = CollectManager.getInstance();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvIdiom.setLayoutManager(layoutManager);

        IdiomCollectAdapter adapter = new IdiomCollectAdapter();
        mCollectAdapter = adapter;
        adapter.setOnItemClickListener(this);
        mDataBinding.rvIdiom.setAdapter(adapter);

        adapter.setIdList(mCollectManager.getCollectIdiomIds());
        adapter.reqFirstPageData(null);
        // The empty text is only shown here, from the manager's state at load time; later changes
        // are handled in onCollectChanged.
        if (!mCollectManager.hasCollectIdioms()) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
        // The listener is registered last, after the adapter exists, because onCollectChanged uses
        // mCollectAdapter.
        mCollectManager.addCollectListener(this);
    }

    @Override
    public void onCollectChanged(boolean isAdd, Idiom idiom) {
        if (isAdd) {
            mCollectAdapter.addData(idiom);
        } else {
            mCollectAdapter.remove(idiom);
        }
        // The empty text follows the adapter's real count after each change, so removing the last
        // idiom shows it and adding one hides it again.
        if (mCollectAdapter.getRealDataCount() == 0) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops collect callbacks from reaching this fragment after its view
        // is destroyed.
        mCollectManager.delCollectListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        Idiom idiom = (Idiom) adapter.getItem(position);
        IdiomDetailActivity.start(getContext(), idiom);
    }

    public boolean handleEvent1() {
        return true;
    }
}
