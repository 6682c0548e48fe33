/*
 * Lets the user pick a level from a paged five-by-six grid of idiom passes, loading IdiomPj or
 * IdiomErr entries depending on the static sType. initData loads page 0, and the previous and next
 * buttons move mCurPage and request that page through getPageData, which picks the query and
 * forwards results to the given callback. Tapping an entry opens its play screen only if its id
 * does not exceed the pass number saved in preferences; the entry is handed over through a static
 * field on the target activity.
 */
package flc.ast.activity;

import app.callback.IdiomErrorQuery;
import callback.IdiomPjQuery;
import app.ui.provider.MixedItemProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomSelPassAdapter;
import flc.ast.databinding.ActivitySelPassIdiomBinding;

import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelPassIdiomActivity extends BaseAc<ActivitySelPassIdiomBinding> {

    protected static final int COLUMN_COUNT = 5;
    protected static final int ROW_COUNT = 6;
    /**
     * Five columns times six rows gives 30 entries per request, exactly one full grid.
     */
    protected static final int PAGE_SIZE = COLUMN_COUNT * ROW_COUNT;
    protected int mCurPage = 0;
    /**
     * Guards the next button; getFirstPageData resets it to true.
     */
    protected boolean hasMoreData = true;
    protected IdiomSelPassAdapter mSelPassAdapter;

    // Selects the title image and which pass list is loaded (0 or 1)
    public static int sType;

    /**
     * All three page requests use the same callback class, each tagged with a different integer: 2
     * here, 0 for next and 1 for previous.
     */
    private void getFirstPageData() {
        mCurPage = 0;
        hasMoreData = true;
        getPageData(mCurPage, PAGE_SIZE, new SelPassResultCallback(this, 2));
    }

    private void getNextPageData() {
        if (!hasMoreData) {
            return;
        }
        // The page number is advanced before the request, so mCurPage already names the page being
        // loaded.
        mCurPage++;
        getPageData(mCurPage, PAGE_SIZE, new SelPassResultCallback(this, 0));
    }

    private void getPrePageData() {
        // Page 0 is the floor, so mCurPage never goes negative.
        if (mCurPage == 0) {
            return;
        }
        mCurPage--;
        getPageData(mCurPage, PAGE_SIZE, new SelPassResultCallback(this, 1));
    }

    public void executeAnim() {
        mDataBinding.rvPass.scheduleLayoutAnimation();
    }

    /**
     * Both queries take pageSize first and pageNo second, the reverse of this method's parameters.
     * The forwarding callback is given 0 for the IdiomPj list and 1 for the IdiomErr list.
     */
    public void getPageData(int pageNo, int pageSize, @NonNull IRetCallback<List<Object>> callback) {
        // Any sType other than 0 loads the error list here, but initView indexes a two-entry array
        // with sType, so only 0 and 1 work overall.
        if (sType == 0) {
            RxUtil.get(new IdiomListForwardCallback(0, callback), new IdiomPjQuery(pageSize, pageNo));
        } else {
            RxUtil.get(new IdiomListForwardCallback(1, callback), new IdiomErrorQuery(pageSize, pageNo));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pass_idiom;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the grid when the user comes back, e.g. from a pass screen; the null check
        // covers a resume before initView has created the adapter.
        if (mSelPassAdapter != null) {
            mSelPassAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, COLUMN_COUNT);
        mDataBinding.rvPass.setLayoutManager(gridLayoutManager);
        mSelPassAdapter = new IdiomSelPassAdapter(COLUMN_COUNT);
        mSelPassAdapter.addItemProvider(new MixedItemProvider(7));
        mSelPassAdapter.setOnItemClickListener(this);
        mDataBinding.rvPass.setAdapter(mSelPassAdapter);
        mDataBinding.tvPrePage.setOnClickListener(this);
        mDataBinding.tvNextPage.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        int[] ids = new int[]{R.drawable.bg_sel_pass_title_pj, R.drawable.bg_sel_pass_title_err};
        // An sType outside 0 or 1 throws ArrayIndexOutOfBoundsException here.
        mDataBinding.ivTitle.setImageResource(ids[sType]);
    }

    @Override
    public void initData() {
        getFirstPageData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof IdiomPj) {
            IdiomPj idiomPj = (IdiomPj) item;
            // The default of 1 keeps the first pass open before anything is saved. E.g. with a
            // saved value of 3, ids 1 to 3 open and id 4 shows the locked toast.
            int savedKeyPass = IdiomPrefUtil.spUtils.getInt("key_idiom_pj_pass", 1);
            if (idiomPj.getId() <= savedKeyPass) {
                // The entry is handed over through a static field, which must be set before the
                // activity starts.
                IdiomPjActivity.sIdiomPj = idiomPj;
                startActivity(IdiomPjActivity.class);
            } else {
                ToastUtils.showShort(R.string.sel_pass_locked);
            }
        } else if (item instanceof IdiomErr) {
            IdiomErr idiomErr = (IdiomErr) item;
            int savedKeyPass = IdiomPrefUtil.spUtils.getInt("key_idiom_err_pass", 1);
            if (idiomErr.getId() <= savedKeyPass) {
                IdiomErrActivity.sIdiomErr = idiomErr;
                startActivity(IdiomErrActivity.class);
            } else {
                ToastUtils.showShort(R.string.sel_pass_locked);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivReturn) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Matches views by identity, not by id.
        if (v == mDataBinding.tvPrePage) {
            getPrePageData();
        } else if (v == mDataBinding.tvNextPage) {
            getNextPageData();
        }
    }
}
