/*
 * Shows a paged grid of levels, 5 columns by 6 rows, and opens a tapped level if it is unlocked.
 * initData loads page 0, and the previous and next arrows ask the subclass's getPageData for
 * pages. onPageData then fills the adapter, corrects mCurPage and hasMoreData, and shows or hides
 * each arrow from them. Tapped IdiomPj and IdiomErr items are each checked against their own
 * stored progress before their activity starts, and onResume redraws the grid so new unlocks
 * appear.
 */
package com.valtaza.idiom.lib.ui.base;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.provider.MixedItemProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSelPassBinding;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;
import com.valtaza.idiom.lib.ui.IdiomErrActivity;

import flc.ast.activity.IdiomPjActivity;
import flc.ast.adapter.IdiomSelPassAdapter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.inf.IRetCallback;

public abstract class BaseSelPassFragment extends BaseNoModelFragment<FragmentIdiomBaseSelPassBinding> {

    protected static final int COLUMN_COUNT = 5;
    protected static final int ROW_COUNT = 6;
    /**
     * 30 items per page, and a page shorter than this is taken as the last one.
     */
    protected static final int PAGE_SIZE = COLUMN_COUNT * ROW_COUNT;
    protected IdiomSelPassAdapter mSelPassAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_base_sel_pass;
    }

    @Override
    public void initView() {
        mDataBinding.ivTitle.setImageResource(getTitleImgId());
        GridLayoutManager glm = new GridLayoutManager(getContext(), COLUMN_COUNT);
        mDataBinding.rvPass.setLayoutManager(glm);
        mSelPassAdapter = new IdiomSelPassAdapter(COLUMN_COUNT);
        mSelPassAdapter.addItemProvider(new MixedItemProvider(4));
        mSelPassAdapter.setOnItemClickListener(this);
        mDataBinding.rvPass.setAdapter(mSelPassAdapter);
        mDataBinding.ivPre.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivPre) {
            getPrePageData();
            SoundManager.getInstance().playClick();
        } else if (view == mDataBinding.ivNext) {
            getNextPageData();
            SoundManager.getInstance().playClick();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
        Object item = quickAdapter.getItem(position);
        if (item instanceof IdiomPj) {
            IdiomPj idiomPj = (IdiomPj) item;
            // A level is open when its id is at most the stored progress, which defaults to 1, so
            // level 1 is open before any progress is saved.
            if (idiomPj.getId() <= IdiomPrefUtil.spUtils.getInt("key_idiom_pj_pass", 1)) {
                // the app's crossword is the module's: it takes its level from sIdiomPj
                IdiomPjActivity.sIdiomPj = idiomPj;
                startActivity(IdiomPjActivity.class);
                SoundManager.getInstance().playClick();
            } else {
                ToastUtils.showShort(R.string.pass_need_solve_pre_level_cn);
                SoundManager.getInstance().playError();
            }
        } else if (item instanceof IdiomErr) {
            IdiomErr idiomErr = (IdiomErr) item;
            // Same rule as above, but read from a separate progress key for IdiomErr items.
            if (idiomErr.getId() <= IdiomPrefUtil.spUtils.getInt("key_idiom_err_pass", 1)) {
                IdiomErrActivity.start(getContext(), idiomErr);
                SoundManager.getInstance().playClick();
            } else {
                ToastUtils.showShort(R.string.pass_need_solve_pre_level_cn);
                SoundManager.getInstance().playError();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding the rows lets a level unlocked in the game that was just closed show as open.
        if (mSelPassAdapter != null) {
            mSelPassAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void executeAnim() {
        mDataBinding.rvPass.scheduleLayoutAnimation();
    }

    protected int mCurPage = 0;
    protected boolean hasMoreData = true;

    private void getFirstPageData() {
        mCurPage = 0;
        hasMoreData = true;
        getPageData(0, PAGE_SIZE, list -> onPageData(0, list));
    }

    private void getNextPageData() {
        if (!hasMoreData) {
            return;
        }
        // mCurPage moves forward before the request, and onPageData steps it back if the new page
        // comes back empty.
        getPageData(++mCurPage, PAGE_SIZE, list -> onPageData(1, list));
    }

    private void getPrePageData() {
        if (mCurPage == 0) {
            return;
        }
        mCurPage--;
        getPageData(mCurPage, PAGE_SIZE, list -> onPageData(2, list));
    }

    /** A page came: 0 the first, 1 the next (an empty one keeps the page shown), 2 the previous. */
    private void onPageData(int kind, List<Object> list) {
        // Example with 65 levels: pages 0 and 1 hold 30 each and keep next visible, while page 2
        // holds 5 and hides it. With exactly 60 levels, page 2 comes back empty, so mCurPage
        // returns to 1 and the grid keeps page 1 with next hidden. Going back always shows next
        // again.
        if (kind == 1 && (list == null || list.isEmpty())) {
            mCurPage--;
            hasMoreData = false;
        } else {
            hasMoreData = kind == 2 || list != null && list.size() == PAGE_SIZE;
            mSelPassAdapter.setNewInstance(list);
            executeAnim();
        }
        // INVISIBLE rather than GONE, so the arrows keep their space in the layout.
        mDataBinding.ivPre.setVisibility(mCurPage > 0 ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.ivNext.setVisibility(hasMoreData ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Loads the 0-based pageIndex with up to pageSize items. The list passed to callback may be
     * empty or null.
     */
    public abstract void getPageData(int pageIndex, int pageSize, @NonNull IRetCallback<List<Object>> callback);

    @DrawableRes
    public abstract int getTitleImgId();

    @Override
    public void initData() {
        getFirstPageData();
    }
}
