/*
 * Shows image-guess idiom passes in a five-column grid whose pages come from
 * IdiomSelPassPresenter. The presenter reports each loaded page through onLoadedPageData and the
 * progress count through onUpdateCurPass. initData asks for the first page, the page buttons ask
 * for the next or previous page, and onResume refreshes the counter and redraws the grid. A tapped
 * pass opens the guess screen only when its 1-based position in the full image list is within the
 * saved pass count.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.provider.MixedItemProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.IdiomGuessImgProvider;
import com.valtaza.idiom.lib.model.bean.IdiomImg;

import flc.ast.R;
import flc.ast.adapter.IdiomImgSelPassAdapter;
import flc.ast.databinding.ActivitySelPassTvBinding;
import flc.ast.utils.GtPrefUtil;
import flc.ast.utils.IdiomSelPassPresenter;
import flc.ast.view.IdiomSelPassView;

import java.util.List;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 选择关卡界面
 */
public class SelPassIdiomImgActivity extends BaseMvpActivity<IdiomSelPassPresenter, ActivitySelPassTvBinding>
    implements IdiomSelPassView {
    private IdiomImgSelPassAdapter mPassAdapter;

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
        mPassAdapter = new IdiomImgSelPassAdapter(5);
        mPassAdapter.addItemProvider(new MixedItemProvider(10));
        mPassAdapter.setOnItemClickListener(this);
        mDataBinding.rvPass.setAdapter(mPassAdapter);
    }

    @Override
    public void initData() {
        mPresenter.loadFistPageData();
    }

    @Override
    public IdiomSelPassPresenter createPresenter() {
        return new IdiomSelPassPresenter();
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int idiomPass = GtPrefUtil.getIdiomPass();
        // The pass number is the item's index in the full list plus one; e.g. index 4 is pass 5,
        // which stays locked while the saved pass is 4. An item missing from the list gives 0, so
        // it is never locked when the saved pass is 0 or more.
        if (IdiomGuessImgProvider.getIdiomImgList().indexOf(mPassAdapter.getItem(position)) + 1 > idiomPass) {
            ToastUtils.showShort(R.string.sel_pass_lock_tip);
            return;
        }
        // The chosen image is handed over through a static field before the screen starts.
        GuessIdiomActivity.sIdiomImg = mPassAdapter.getItem(position);
        startActivity(GuessIdiomActivity.class);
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
        // Asks the presenter to refresh the pass counter, then rebinds the grid after returning
        // from a guess screen.
        mPresenter.updateCurPass();
        mPassAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadedPageData(List<IdiomImg> idiomImgs, int curPage, int totalPages) {
        mPassAdapter.setNewInstance(idiomImgs);
        // Previous shows on every page except page 0. Next shows while a later page exists: with 3
        // pages it shows on pages 0 and 1 and hides on page 2, and with 0 pages it stays hidden.
        mDataBinding.tvPrePage.setVisibility(curPage != 0 ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.tvNextPage.setVisibility(curPage < totalPages - 1 ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.rvPass.scheduleLayoutAnimation();
    }

    @Override
    public void onUpdateCurPass(int curPass, int totalPass) {
        // Shown as current over total, e.g. 7/120.
        mDataBinding.tvCurPass.setText(curPass + "/" + totalPass);
    }
}
