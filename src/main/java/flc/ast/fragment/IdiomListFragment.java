/*
 * Shows the saved idiom collection in a vertical list and keeps it in step with the shared
 * IdiomCollectManager. initView creates the manager if needed and subscribes as its listener,
 * initData loads the stored list, the add and delete callbacks patch the adapter, and
 * onDestroyView unsubscribes. Tapping a row passes that idiom to IdiomActivity through its static
 * sIdiom field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.R;
import flc.ast.activity.IdiomActivity;
import flc.ast.adapter.IdiomAdapter;
import flc.ast.databinding.FragmentIdiomListBinding;
import flc.ast.utils.IdiomCollectManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.collect.BaseCollectManager;

public class IdiomListFragment extends BaseNoModelFragment<FragmentIdiomListBinding> implements BaseCollectManager.IListener<Idiom> {

    private IdiomCollectManager mManager;
    private IdiomAdapter mIdiomAdapter;

    public IdiomListFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_list;
    }

    @Override
    public void initView() {
        // The manager is created lazily into the static sInstance, so every screen that reads
        // sInstance works on one shared collection.
        if (IdiomCollectManager.sInstance == null) IdiomCollectManager.sInstance = new IdiomCollectManager();
        mManager = IdiomCollectManager.sInstance;
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mIdiomAdapter = new IdiomAdapter();
        mDataBinding.recyclerView.setAdapter(mIdiomAdapter);
        mIdiomAdapter.setOnItemClickListener(this);
        // Paired with delListener in onDestroyView; without that, the manager would keep calling
        // into the adapter of a destroyed view.
        mManager.addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mManager.delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static field is set before the activity starts so that the opened screen gets the
        // tapped idiom.
        IdiomActivity.sIdiom = mIdiomAdapter.getItem(position);
        startActivity(IdiomActivity.class);
    }

    @Override
    public void initData() {
        // Uses the manager and adapter created in initView, so it must run after initView.
        mIdiomAdapter.setList(mManager.getCollectList());
    }

    @Override
    public void onAddCollect(Idiom collectData) {
        mIdiomAdapter.addData(collectData);
    }

    @Override
    public void onDelCollect(Idiom collectData) {
        mIdiomAdapter.remove(collectData);
    }
}
