/*
 * Shows the saved twister collection in a vertical list and mirrors changes to the shared
 * TwisterCollectManager. initView lazily creates the manager and subscribes, initData fills the
 * adapter from storage, add and delete events update the adapter, and onDestroyView unsubscribes.
 * Tapping a row opens TwisterCollectActivity with the item passed through its static sTwister
 * field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.riddle.lib.model.bean.Twister;

import flc.ast.R;
import flc.ast.activity.TwisterCollectActivity;
import flc.ast.adapter.TwisterAdapter;
import flc.ast.databinding.FragmentListBinding;
import flc.ast.utils.TwisterCollectManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.collect.BaseCollectManager;

public class TwisterListFragment extends BaseNoModelFragment<FragmentListBinding> implements BaseCollectManager.IListener<Twister> {

    private TwisterCollectManager mManager;
    private TwisterAdapter mTwisterAdapter;

    public TwisterListFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        // Lazily creates the shared static instance, so every screen that uses sInstance sees the
        // same collection.
        if (TwisterCollectManager.sInstance == null) TwisterCollectManager.sInstance = new TwisterCollectManager();
        mManager = TwisterCollectManager.sInstance;
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTwisterAdapter = new TwisterAdapter();
        mDataBinding.recyclerView.setAdapter(mTwisterAdapter);
        mTwisterAdapter.setOnItemClickListener(this);
        // Paired with delListener in onDestroyView, which stops the manager from calling into this
        // adapter after the view is gone.
        mManager.addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mManager.delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field must be set before startActivity so that the opened screen gets the
        // tapped twister.
        TwisterCollectActivity.sTwister = mTwisterAdapter.getItem(position);
        startActivity(TwisterCollectActivity.class);
    }

    @Override
    public void initData() {
        // Depends on mManager and mTwisterAdapter from initView, so it must run after initView.
        mTwisterAdapter.setList(mManager.getCollectList());
    }

    @Override
    public void onAddCollect(Twister collectData) {
        mTwisterAdapter.addData(collectData);
    }

    @Override
    public void onDelCollect(Twister collectData) {
        mTwisterAdapter.remove(collectData);
    }
}
