/*
 * Lists the newest jokes for the category page in the static sPage, which must be between 0 and 5.
 * sPage picks one of six header images, and the request asks the joke API for page sPage + 1, with
 * results going to ActivityResultCallback with request code 3. In each row, tapping the collect
 * icon toggles that joke in JokeCollectManager, and tapping the text opens the details screen.
 * Rows are refreshed on every resume.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.JokeAdapter;
import flc.ast.databinding.ActivityJokeListBinding;
import flc.ast.utils.JokeCollectManager;

import stark.common.apis.ApiManager;
import stark.common.apis.base.JokeBean;
import stark.common.basic.utils.FastClickUtil;

public class JokeListActivity extends BaseAc<ActivityJokeListBinding> {

    public static int sPage;

    private JokeAdapter mJokeAdapter;
    private JokeCollectManager mManager;

    @Override
    public int onCreate() {
        return R.layout.activity_joke_list;
    }

    @Override
    public void initView() {
        // Attaches shared content to the header and footer layouts.
        getStartEvent1(mDataBinding.headerLayout);
        getStartEvent5(mDataBinding.footerLayout);
        mManager = JokeCollectManager.getInstance();
        mDataBinding.setClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mJokeAdapter = new JokeAdapter();
        mDataBinding.recyclerView.setAdapter(mJokeAdapter);
        // Only these two child views report taps, and they are delivered to onItemClickCallback.
        mJokeAdapter.addChildClickViewIds(R.id.imageSecond, R.id.joke_content);
        mJokeAdapter.setOnItemChildClickListener(this);
        // sPage indexes this six-entry array; for example 0 shows joke_page_1.
        mDataBinding.ivKind.setImageResource(new int[]{
            R.drawable.joke_page_1,
            R.drawable.joke_page_2,
            R.drawable.joke_page_3,
            R.drawable.joke_page_4,
            R.drawable.joke_page_5,
            R.drawable.joke_page_6}[sPage]);
    }

    @Override
    public void initData() {
        // The API page is one-based, so sPage 0 requests page 1.
        ApiManager.jokeApi().getNewestJoke(this, sPage + 1, new ActivityResultCallback(this, 3));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        JokeBean jokeBean = mJokeAdapter.getItem(position);
        int i = v.getId();
        if (i == R.id.imageSecond) {
            // The icon's selected state tells whether the joke is collected; the row is then
            // redrawn to show the new state.
            if (v.isSelected()) {
                mManager.del(jokeBean.getContent());
            } else {
                mManager.add(jokeBean.getContent());
            }
            mJokeAdapter.notifyItemChanged(position);
        } else if (i == R.id.joke_content) {
            // The details screen reads the joke from this static field, so it is set before the
            // screen starts.
            JokeDetailsActivity.sJokeBean = jokeBean;
            startActivity(JokeDetailsActivity.class);
        }
    }

    static JokeAdapter getJokeAdapter(JokeListActivity activity) {
        return activity.mJokeAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row on each resume, such as on return from the details screen, where
        // collection may have changed.
        mJokeAdapter.notifyDataSetChanged();
    }
}
