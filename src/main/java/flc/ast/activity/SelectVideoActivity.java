/*
 * Lists the device's videos in a three-column grid and opens WallpaperDetailsActivity for the one
 * tapped. initView creates mPathList and the adapter. initData then loads the videos in the
 * background, drops entries whose path fails VideoUtils.isValid, and collects the URIs of the rest
 * in mPathList. The kept entries go to the adapter, so adapter positions line up with mPathList
 * indices. A tap passes the list, the tapped entry's path and its position to
 * WallpaperDetailsActivity through its static fields.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.loader.VideoLoader;
import com.valtaza.picselect.utils.VideoUtils;

import selrilio.sjly.xvte.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    private SelectVideoAdapter mSelectVideoAdapter;
    /**
     * URIs of the valid videos, in the same order as the adapter's list; the background task in
     * initData fills it.
     */
    private List<String> mPathList;

    @Override
    public void initData() {
        showDialog(getString(R.string.get_video_loading));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> videoList = VideoLoader.getVideoList(mContext, 2);
                for (int i = 0; i < videoList.size(); i++) {
                    if (VideoUtils.isValid(videoList.get(i).getPath())) {
                        mPathList.add(videoList.get(i).getUri());
                    } else {
                        // Removing shifts the next entry into index i, and i-- makes the loop
                        // check it. For [a, bad, c], removing bad at i = 1 moves c to index 1,
                        // which is checked next.
                        videoList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(videoList);
            }

            @Override
            public void accept(List<SelectMediaEntity> videoList) {
                mSelectVideoAdapter.setList(videoList);
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        mPathList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back id is handled here, and super.onClick is not called.
        if (v.getId() == R.id.ivSelectVideoBack) {
            finish();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The static fields must be set before startActivity, because they are how this data
        // reaches the next screen. The position indexes mPathList too, since both lists keep the
        // same order.
        WallpaperDetailsActivity.wallpaperDetailList = mPathList;
        WallpaperDetailsActivity.wallpaperDetailsPath = mSelectVideoAdapter.getItem(position).getPath();
        WallpaperDetailsActivity.currentPos = position;
        startActivity(WallpaperDetailsActivity.class);
    }
}
