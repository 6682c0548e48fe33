/*
 * Shows the checkpoints of one kind as horizontally paged cards and opens the question screen for
 * a point only once that point is unlocked. newInstance packs the function type and kind into the
 * arguments, and initView reads them back, builds a CheckPointPageAdapter from them and asks it
 * for its first page. A click compares the tapped point number with the pass number stored in
 * RiddlePrefUtil.sp, under a key built from the function type and kind. onResume redraws the pages
 * so that progress saved during play shows when the user returns.
 */
package com.valtaza.riddle.lib.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.riddle.lib.R;
import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.databinding.FragmentRiddleCheckPointBinding;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddlePrefUtil;
import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.ui.adapter.CheckPointPageAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.view.recycler.StkPagerLayoutManager;

public class RiddleCheckPointFragment extends BaseNoModelFragment<FragmentRiddleCheckPointBinding> {

    public static RiddleCheckPointFragment newInstance(RiddleConst.FuncType funcType, String kind) {
        RiddleCheckPointFragment fragment = new RiddleCheckPointFragment();
        Bundle args = new Bundle();
        // The keys "type" and "path" must match the ones initView reads back, or the fragment
        // shows nothing.
        args.putSerializable("type", funcType);
        args.putString("path", kind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        RiddleConst.FuncType funcType = (RiddleConst.FuncType) arguments.getSerializable("type");
        String kind = arguments.getString("path");
        // The adapter cannot be built without both values, so the page stays empty and only an
        // error is logged.
        if (funcType == null || kind == null) {
            Log.e(TAG, "th funcType and kind can not be null.");
            return;
        }

        StkPagerLayoutManager layoutManager = new StkPagerLayoutManager(getContext(), RecyclerView.HORIZONTAL);
        mDataBinding.rvPage.setLayoutManager(layoutManager);
        CheckPointPageAdapter adapter = new CheckPointPageAdapter(funcType, kind);
        adapter.setOnItemClickListener(this);
        mDataBinding.rvPage.setAdapter(adapter);
        adapter.reqFirstPageData(null);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        RiddleSoundManager.getInstance().playClick();
        Object item = adapter.getItem(position);
        // The clicked view's tag is read as the point number, so it must hold an Integer or the
        // cast fails.
        int pointNo = (int) view.getTag();
        if (item instanceof Saying) {
            Saying saying = (Saying) item;
            String key = RiddlePrefUtil.composeCacheKey(RiddleConst.FuncType.SAYING, saying.getSayingKind());
            // The stored pass number defaults to 1, so point 1 is always open. With a stored 3,
            // points 1 to 3 open and tapping point 4 shows the locked toast.
            int passNo = RiddlePrefUtil.sp.getInt(key, 1);
            if (pointNo > passNo) {
                ToastUtils.showShort(R.string.riddle_locked);
                return;
            }
            RiddleSayingPlayActivity.start(getContext(), saying, pointNo);
        } else if (item instanceof Twister) {

        } else {
            // Any item that is neither a Saying nor a Twister is treated as a Riddle and checked
            // against the riddle progress key.
            Riddle riddle = (Riddle) item;
            String key = RiddlePrefUtil.composeCacheKey(RiddleConst.FuncType.RIDDLE, riddle.getRiddleKind());
            int passNo = RiddlePrefUtil.sp.getInt(key, 1);
            if (pointNo > passNo) {
                ToastUtils.showShort(R.string.riddle_locked);
                return;
            }
            RiddleSayingPlayActivity.start(getContext(), riddle, pointNo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 更新进度显示
        RecyclerView.Adapter adapter = mDataBinding.rvPage.getAdapter();
        if (adapter != null) {
            // Every page is redrawn because the stored pass number may have grown while the play
            // screen was on top.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_riddle_check_point;
    }
}
