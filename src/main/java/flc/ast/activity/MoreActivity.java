/*
 * Shows a paged two-column grid of resources for one tag, filled by pull-to-refresh and load-more.
 * The page field and the adapter's contents are kept in step by getMoreListData. Page 1 replaces
 * the list, and later pages append to it. Tapping an item hands every loaded read URL and the
 * tapped position to WallpaperDetailsActivity through its static fields.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import selrilio.sjly.xvte.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivityMoreBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.apis.base.IReqRetCallback;
import stark.common.bean.StkResourceBean;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {

    /**
     * 1-based number of the next page to fetch, in pages of 20 items.
     */
    public int page;

    private MoreAdapter mMoreAdapter;
    /**
     * Static values that must be set before this screen starts: the hash id ends the request path,
     * and the title fills the header.
     */
    public static String moreHashId;
    public static String moreTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        page = 1;
        mDataBinding.tvMoreTitle.setText(moreTitle);
        mDataBinding.ivMoreBack.setOnClickListener(this);
        mDataBinding.rvMore.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvMore.setAdapter(mMoreAdapter = new MoreAdapter());
        mMoreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivMoreBack:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        mDataBinding.refreshMore.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshMore.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshMore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreListData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so getMoreListData fetches the next page; a
                // failure undoes it below.
                page++;
                getMoreListData();
            }
        });
        mDataBinding.refreshMore.setEnableLoadMore(true);
        //start an automatic refresh when the page opens
        mDataBinding.refreshMore.autoRefresh();
    }

    public final void getMoreListData() {
        // Each result ends exactly one indicator, chosen by page: the refresh indicator for page 1
        // and the load-more indicator otherwise.
        StkApi.getTagResourceList(this, "https://resource-api.example/resource/getTagResourceList/" + moreHashId, StkApi.createParamMap(page, 20), new IReqRetCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean flag, String msg, List<StkResourceBean> objectList) {
                if (flag) {
                    // For example, a refresh followed by two load-mores shows items 1 to 60; a
                    // later refresh drops back to the first 20.
                    if (page == 1) {
                        mMoreAdapter.setList(objectList);
                        mDataBinding.refreshMore.finishRefresh();
                    } else {
                        mMoreAdapter.addData(objectList);
                        mDataBinding.refreshMore.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (page == 1) {
                        mDataBinding.refreshMore.finishRefresh();
                    } else {
                        // the failed page is asked for again by the next load-more
                        page--;
                        mDataBinding.refreshMore.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Without a connection, nothing is opened.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.link_network_tips);
            return;
        }
        // URLs are collected in adapter order, so position indexes the same entry in this list as
        // in the grid.
        ArrayList<String> urls = new ArrayList<>();
        for (StkResourceBean resourceBean : mMoreAdapter.getData()) {
            urls.add(resourceBean.getRead_url());
        }
        WallpaperDetailsActivity.wallpaperDetailList = urls;
        WallpaperDetailsActivity.wallpaperDetailsPath = mMoreAdapter.getItem(position).getRead_url();
        WallpaperDetailsActivity.currentPos = position;
        startActivity(WallpaperDetailsActivity.class);
    }
}
