/*
 * Shows guess-TV passes using the same pattern. SelPassPresenter, built for GuessType.TV, loads
 * pages and progress and calls back onLoadedPageData and onUpdateCurPass. This activity wires the
 * five-column grid, the page buttons and the lock check. The adapter is given the presenter's
 * guess type, and a tapped pass opens GuessTvActivity only when its id does not exceed the saved
 * pass for that type.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.provider.SelectionItemProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.SelPassPresenter;
import com.valtaza.guesstv.lib.ui.SelPassView;

import flc.ast.R;
import flc.ast.adapter.SelPassAdapter;
import flc.ast.databinding.ActivitySelPassTvBinding;

import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 选择关卡界面
 */
public class SelPassTvActivity extends BaseMvpActivity<SelPassPresenter, ActivitySelPassTvBinding>
    implements SelPassView {
    private SelPassAdapter mPassAdapter;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_sel_pass_tv;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);


        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvPrePage.setOnClickListener(this);
        mDataBinding.tvNextPage.setOnClickListener(this);

        mDataBinding.rvPass.setLayoutManager(new GridLayoutManager(this, 5));
        // mPresenter must already exist when initView runs, because its guess type is read here
        // and copied onto the adapter.
        GuessType guessType = mPresenter.getGuessType();
        mPassAdapter = new SelPassAdapter(5);
        mPassAdapter.addItemProvider(new SelectionItemProvider(mPassAdapter, 3));
        mPassAdapter.guessType = guessType;
        mPassAdapter.setOnItemClickListener(this);
        mDataBinding.rvPass.setAdapter(mPassAdapter);
    }

    @Override
    public void initData() {
        mPresenter.loadFistPageData();
    }

    @Override
    public SelPassPresenter createPresenter() {
        return new SelPassPresenter(GuessType.TV);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int curPass;
        // The saved pass comes from the TV counter or the actor counter, depending on the
        // presenter's type. E.g. id 6 with a saved pass of 5 shows the lock toast.
        if (mPresenter.getGuessType() == GuessType.TV) {
            curPass = GtPrefUtil.getTvPass();
        } else {
            curPass = GtPrefUtil.getActorPass();
        }
        if (mPassAdapter.getItem(position).id > curPass) {
            ToastUtils.showShort(R.string.sel_pass_lock_tip);
            return;
        }
        // The chosen entry is handed over through a static field before GuessTvActivity starts.
        GuessTvActivity.sTvActorBean = mPassAdapter.getItem(position);
        startActivity(GuessTvActivity.class);
    }

    @Override
    public void onClick(View v) {
        // Only the return id finishes the activity; other clicks go to the base class.
        if (v.getId() == R.id.ivReturn) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_next_page) {
            mPresenter.loadNextPageData();
        } else if (id == R.id.tv_pre_page) {
            mPresenter.loadPrePageData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the pass counter through the presenter, then rebinds the grid after returning
        // from a guess screen.
        mPresenter.updateCurPass();
        mPassAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadedPageData(List<TvActorBean> tvActorBeans, int curPage, int totalPages) {
        mPassAdapter.setNewInstance(tvActorBeans);
        // Previous is hidden on page 0. Next is hidden on the last page, e.g. on page 2 of 3
        // pages, and stays hidden when there are 0 pages.
        mDataBinding.tvPrePage.setVisibility(curPage != 0 ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.tvNextPage.setVisibility(curPage < totalPages - 1 ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.rvPass.scheduleLayoutAnimation();
    }

    @Override
    public void onUpdateCurPass(int curPass, int totalPass) {
        // Shown as current over total, e.g. 5/60.
        mDataBinding.tvCurPass.setText(curPass + "/" + totalPass);
    }
}
