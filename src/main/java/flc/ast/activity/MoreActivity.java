package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import selrilio.sjly.xvte.R;

import d9.MoreAdapter;

import e9.MoreBinding;

import flc.ast.BaseAc;

import java.util.ArrayList;
import java.util.List;

import m7.b_2;

import o2.h_2;

import stark.common.api.StkApi;
import stark.common.bean.StkResourceBean;

public class MoreActivity extends BaseAc<MoreBinding> {

    public int page;

    private MoreAdapter mMoreAdapter;
    public static String moreHashId;
    public static String moreTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        page = 1;
        mDataBinding.d.setText(moreTitle);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.c.setAdapter(mMoreAdapter = new MoreAdapter());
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
        //start an automatic refresh when the page opens
        SmartRefreshLayout refreshLayout = mDataBinding.a;
        // No delay when the layout has already been laid out; otherwise a 400 ms wait gives it
        // time to measure.
        int delay = refreshLayout.E0 ? 0 : 400;
        int duration = refreshLayout.f;
        float dragRate = refreshLayout.p0 / 2.0F + 0.5F;
        int headerHeight = refreshLayout.j0;
        // The header height is multiplied and then divided back out, so this equals dragRate; the
        // zero check only guards the division.
        float dragRatio = dragRate * headerHeight * 1.0F / (headerHeight == 0 ? 1 : headerHeight);
        // Refresh is started only from the idle state and only when refreshing is enabled.
        if (refreshLayout.z0 == b_2.None && refreshLayout.m(refreshLayout.A)) {
            k7.b_2 refreshTask = new k7.b_2(refreshLayout, dragRatio, duration, false);
            // Marks the refresh as pending right away so a second trigger during the delay is
            // refused by the check above.
            refreshLayout.setViceState(b_2.Refreshing);
            if (delay > 0) {
                refreshLayout.x0.postDelayed(refreshTask, delay);
            } else {
                refreshTask.run();
            }
        }
        mDataBinding.a.t(new o7.b_2(mContext));
        mDataBinding.a.s(new n7.b_2(mContext));
        // One listener serves both pull-to-refresh and load-more.
        mDataBinding.a.d0 = mDataBinding.a.c0 = new r7.b_2() {
            @Override
            public void onRefreshing(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at the first page, so the results replace the list.
                page = 1;
                getMoreListData();
            }

            @Override
            public void onLoadMoreing(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMoreListData();
            }
        };
        // Turns load-more on unless it was already set.
        mDataBinding.a.B = mDataBinding.a.B || !mDataBinding.a.W;
    }

    public final void getMoreListData() {
        // Requests pages of 20 items; page starts at 1.
        StkApi.getTagResourceList(this, "https://resource-api.example/resource/getTagResourceList/" + moreHashId, StkApi.createParamMap(page, 20), new mb.a_2<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean flag, String msg, List<StkResourceBean> objectList) {
                if (flag) {
                    // Page 1 replaces the adapter contents and finishes the refresh; later pages
                    // append and finish load-more.
                    if (page == 1) {
                        mMoreAdapter.setList(objectList);
                        mDataBinding.a.j();
                    } else {
                        mMoreAdapter.addData(objectList);
                        mDataBinding.a.h();
                    }
                } else {
                    ToastUtils.c(msg);
                    // The same refresh or load-more animation is ended on failure, so the
                    // indicator does not stay spinning.
                    if (page == 1) {
                        mDataBinding.a.j();
                    } else {
                        mDataBinding.a.h();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        if (!com.blankj.utilcode.util.e_2.a()) {
            ToastUtils.b(R.string.link_network_tips);
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        // Passes the read URLs of all loaded items so the detail screen can page through them from
        // the tapped position.
        for (StkResourceBean resourceBean : mMoreAdapter.getData()) {
            urls.add(resourceBean.getRead_url());
        }
        WallpaperDetailsActivity.wallpaperDetailList = urls;
        WallpaperDetailsActivity.wallpaperDetailsPath = mMoreAdapter.getItem(position).getRead_url();
        WallpaperDetailsActivity.currentPos = position;
        startActivity(WallpaperDetailsActivity.class);
    }
}
