/*
 * Shows one idiom passed in the arguments and lets the user toggle its collected state. Each
 * toggle only flips the local isCollect flag and restyles the next button. The change is written
 * to CollectManager once, in onDestroyView, and only when the flag differs from the state read in
 * initData, so toggling twice leaves the store untouched.
 */
package com.valtaza.idiom.lib.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.LayoutIdiomDetailBottomBinding;
import com.valtaza.idiom.lib.databinding.LayoutIdiomDetailTopBinding;
import com.valtaza.idiom.lib.model.CollectManager;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageFragment;

public class IdiomDetailFragment extends BaseIdiomSubPageFragment<LayoutIdiomDetailTopBinding, LayoutIdiomDetailBottomBinding> {

    private boolean isCollect = false;

    /**
     * Collected state as read at load time; on destroy it is compared with isCollect to decide
     * whether anything must be written.
     */
    private boolean isOriCollect = false;

    private Idiom mIdiom;

    @Override
    public int getTopLayoutId() {
        return R.layout.layout_idiom_detail_top;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_idiom_detail_bottom;
    }

    @Override
    public int getTitleImgId() {
        return R.drawable.ic_idiom_fgm_title_detail;
    }

    @Override
    public boolean needCountDown() {
        return false;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) return;
        // The key "data" matches the one newInstance stores.
        mIdiom = (Idiom) arguments.getSerializable("data");
        if (mIdiom == null) {
            return;
        }
        mTopBinding.tvPinyin.setText("[ " + mIdiom.getPinyin() + " ]");
        mTopBinding.tvWord.setText(mIdiom.getWord());
        mBottomBinding.tvExplanation.setText(mIdiom.getExplanation());
        mBottomBinding.tvOrigin.setText(mIdiom.getDerivation());
        mBottomBinding.tvSentence.setText(mIdiom.getExample());
        isCollect = CollectManager.getInstance().isIdiomCollect(mIdiom);
        isOriCollect = isCollect;
        updateViewNext();
    }

    @Override
    public void onClickNext() {
        if (isCollect) {
            isCollect = false;
        } else {
            isCollect = true;
        }
        updateViewNext();
    }

    private void updateViewNext() {
        // Without a next view there is nothing to restyle, but the flag has still changed and is
        // committed on destroy.
        if (mViewNext == null) return;
        ((TextView) mViewNext).setText(isCollect ? R.string.collected : R.string.collect);
        mViewNext.setBackgroundResource(isCollect ? R.drawable.ic_idiom_btn_collected : R.drawable.ic_idiom_btn_collect_normal);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Example: the idiom is collected at load, so isOriCollect is true. One tap makes
        // isCollect false and unCollect runs. Two taps make the flags match again, and nothing is
        // written.
        if (isOriCollect != isCollect) {
            if (isCollect) {
                CollectManager.getInstance().collect(mIdiom);
            } else {
                CollectManager.getInstance().unCollect(mIdiom);
            }
        }
    }

    /**
     * Wraps the idiom as a Serializable argument so that initData can read it back from
     * getArguments.
     */
    public static IdiomDetailFragment newInstance(Idiom idiom) {
        IdiomDetailFragment fragment = new IdiomDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", idiom);
        fragment.setArguments(b);
        return fragment;
    }
}
