/*
 * Lists the kinds available for one function type in a two-column grid and opens the matching play
 * flow for the tapped kind. initData picks the saying, twister or riddle database helper by
 * function type and asks it for kind names. Each of its three callbacks hands the list to
 * onGetKinds, which wraps every name in a KindItem and replaces the adapter's data. A tap on a
 * twister kind starts TwisterPlayActivity directly, while saying and riddle kinds go to the
 * checkpoint screen with the type passed along.
 */
package com.valtaza.riddle.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.riddle.lib.R;
import com.valtaza.riddle.lib.databinding.FragmentRiddleKindBinding;
import com.valtaza.riddle.lib.model.RiddleConst.FuncType;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.ui.adapter.KindAdapter;
import com.valtaza.riddle.lib.ui.bean.KindItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class RiddleKindFragment extends BaseNoModelFragment<FragmentRiddleKindBinding> {

    private KindAdapter mKindAdapter;
    /**
     * The type is kept for the click handler, which needs it long after initData has run.
     */
    private FuncType mFuncType;

    public static RiddleKindFragment newInstance(FuncType funcType) {
        RiddleKindFragment fragment = new RiddleKindFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", funcType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        FuncType funcType = (FuncType) arguments.getSerializable("type");
        if (funcType == null) {
            // A missing type falls back to riddles, so the riddle kinds are listed.
            funcType = FuncType.RIDDLE;
        }
        mFuncType = funcType;

        if (funcType == FuncType.SAYING) {
            RiddleDaoHelperManager.getSayingDbHelper().getKinds(RiddleKindFragment.this::onSayingKinds);
        } else if (funcType == FuncType.TWISTER) {
            RiddleDaoHelperManager.getTwisterDbHelper().getKinds(RiddleKindFragment.this::onTwisterKinds);
        } else {
            RiddleDaoHelperManager.getRiddleDbHelper().getKinds(RiddleKindFragment.this::onRiddleKinds);
        }
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.rvKind.setLayoutManager(layoutManager);
        mKindAdapter = new KindAdapter();
        mKindAdapter.setOnItemClickListener(this);
        mDataBinding.rvKind.setAdapter(mKindAdapter);
    }

    private void onSayingKinds(List<String> kinds) {
        onGetKinds(kinds);
    }

    private void onTwisterKinds(List<String> kinds) {
        onGetKinds(kinds);
    }

    private void onRiddleKinds(List<String> kinds) {
        onGetKinds(kinds);
    }

    /**
     * This relies on mKindAdapter having been created in initView. A null list is ignored and
     * leaves the current items, while an empty list clears the grid.
     */
    private void onGetKinds(List<String> kinds) {
        if (kinds == null) {
            return;
        }
        ArrayList<KindItem> kindItems = new ArrayList<>();
        for (String kind : kinds) {
            kindItems.add(new KindItem(kind));
        }
        mKindAdapter.setNewInstance(kindItems);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Twister kinds have no checkpoint screen, so a tap passes only the kind name to the
        // twister player.
        if (mFuncType == FuncType.TWISTER) {
            TwisterPlayActivity.start(getContext(), mKindAdapter.getItem(position).getName());
        } else {
            RiddleCheckPointActivity.start(getContext(), mFuncType, mKindAdapter.getItem(position).getName());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_riddle_kind;
    }
}
