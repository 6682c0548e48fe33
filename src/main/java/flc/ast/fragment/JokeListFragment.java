/*
 * Lists the collected jokes, which the shared JokeCollectManager stores as plain strings. Each
 * string is wrapped in a new JokeBean that carries only its content, so that JokeAdapter can show
 * it. From initView until onDestroyView the fragment listens to the manager and turns its add and
 * delete events into adapter inserts and removals. A tap on a row's child view either drops the
 * joke from the collection or opens JokeDetailsActivity, passing the bean through a static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.JokeDetailsActivity;
import flc.ast.adapter.JokeAdapter;
import flc.ast.databinding.FragmentListBinding;
import flc.ast.utils.JokeCollectManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.JokeBean;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.collect.BaseCollectManager;

public class JokeListFragment extends BaseNoModelFragment<FragmentListBinding> implements BaseCollectManager.IListener<String> {

    private JokeCollectManager mManager;
    private JokeAdapter mJokeAdapter;

    public JokeListFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        mManager = JokeCollectManager.getInstance();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJokeAdapter = new JokeAdapter();
        mDataBinding.recyclerView.setAdapter(mJokeAdapter);
        // Only these two child ids report clicks, and the callback below tells them apart by view
        // id.
        mJokeAdapter.addChildClickViewIds(R.id.imageSecond, R.id.joke_content);
        mJokeAdapter.setOnItemChildClickListener(this);
        mManager.addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mManager.delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        JokeBean jokeBean = mJokeAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.imageSecond:
                // The joke is deleted only when the icon view is in the selected state; the
                // manager keys entries by the joke text, so it is removed by its content string.
                if (view.isSelected()) {
                    mManager.del(jokeBean.getContent());
                }
                break;
            case R.id.joke_content:
                // The static field is set before the activity starts so that the details screen
                // gets this bean.
                JokeDetailsActivity.sJokeBean = jokeBean;
                startActivity(JokeDetailsActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        // Rebuilds beans from the saved strings; for example, two stored strings give two rows
        // whose beans hold only content, and every other JokeBean field stays at its default.
        List<String> collectList = mManager.getCollectList();
        List<JokeBean> data = new ArrayList<>();
        for (String jk : collectList) {
            JokeBean jokeBean = new JokeBean();
            jokeBean.setContent(jk);
            data.add(jokeBean);
        }
        mJokeAdapter.setList(data);
    }

    @Override
    public void onAddCollect(String collectData) {
        JokeBean jokeBean = new JokeBean();
        jokeBean.setContent(collectData);
        mJokeAdapter.addData(jokeBean);
    }

    @Override
    public void onDelCollect(String collectData) {
        // remove is handed a newly built bean that holds the deleted text, not a bean taken from
        // the adapter's list.
        JokeBean jokeBean = new JokeBean();
        jokeBean.setContent(collectData);
        mJokeAdapter.remove(jokeBean);
    }
}
