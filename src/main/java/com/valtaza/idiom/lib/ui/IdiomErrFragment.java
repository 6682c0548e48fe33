/*
 * Plays a find-the-wrong-character level. A four-column grid shows the characters of an IdiomErr.
 * Tapping the one that equals its error character marks it right, plays the pass sound, calls
 * showGameRetDialog(true), shows the correct character and reveals the next button. Next loads the
 * level whose id is one higher through RxUtil, then resets the grid, the answer text, the next
 * button and the countdown. The highest level id reached is kept under "key_idiom_err_pass".
 */
package com.valtaza.idiom.lib.ui;

import app.callback.IdiomErrIdCallable;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.LayoutIdiomErrBottomBinding;
import com.valtaza.idiom.lib.databinding.LayoutIdiomErrTopBinding;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;
import com.valtaza.idiom.lib.ui.adapter.IdiomErrCharAdapter;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageFragment;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import status.ErrCharStatus;
import stark.common.basic.utils.RxUtil;

public class IdiomErrFragment extends BaseIdiomSubPageFragment<LayoutIdiomErrTopBinding, LayoutIdiomErrBottomBinding> {

    IdiomErrCharAdapter mCharAdapter;

    IdiomErr mIdiomErr;

    @Override
    public int getTopLayoutId() {
        return R.layout.layout_idiom_err_top;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_idiom_err_bottom;
    }

    @Override
    public int getTitleImgId() {
        return R.drawable.ic_idiom_fgm_title_err;
    }

    private void initTopView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mTopBinding.rvChar.setLayoutManager(layoutManager);

        IdiomErrCharAdapter charAdapter = new IdiomErrCharAdapter();
        mCharAdapter = charAdapter;
        charAdapter.setOnItemClickListener(this);
        // The grid data comes from mIdiomErr, so initTopView must run after the arguments have
        // been read.
        charAdapter.setQuestionCharData(mIdiomErr);
        mTopBinding.rvChar.setAdapter(charAdapter);
    }

    public static IdiomErrFragment newInstance(IdiomErr idiomErr) {
        IdiomErrFragment fragment = new IdiomErrFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", idiomErr);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initData() {
        mDataBinding.topContainer.setBackgroundResource(R.drawable.ic_common_bg_grade_medium);
        mDataBinding.bottomContainer.setBackgroundResource(R.drawable.ic_common_btn_skip);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mIdiomErr = (IdiomErr) arguments.getSerializable("data");
        }
        if (mIdiomErr == null) {
            return;
        }
        initTopView();
        // The next button stays hidden until the right character is tapped.
        showNext(false);
    }

    @Override
    public void onClickNext() {
        // Asks for id plus one, so level 4 requests level 5; the callable's result arrives in
        // onNextLoaded.
        RxUtil.get(this::onNextLoaded, new IdiomErrIdCallable(mIdiomErr.getId() + 1));
    }

    /** The next level (null after the last one) is played and kept as reached. */
    private void onNextLoaded(IdiomErr idiomErr) {
        if (idiomErr == null) {
            ToastUtils.showShort(R.string.str_no_data);
            return;
        }
        mIdiomErr = idiomErr;
        // The stored value defaults to 1 and only grows. If 7 is stored and level 5 loads, 7
        // stays; if 3 is stored and level 4 loads, 4 is written.
        int pass = IdiomPrefUtil.spUtils.getInt("key_idiom_err_pass", 1);
        IdiomPrefUtil.spUtils.put("key_idiom_err_pass", Math.max(pass, idiomErr.getId()));
        mCharAdapter.setQuestionCharData(idiomErr);
        mBottomBinding.tvRightChar.setText("");
        showNext(false);
        // The countdown restarts only once the new question is in place.
        restartCountDownTime();
    }

    final void showNext(boolean isShow) {
        if (mViewNext == null) return;
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // when it appears.
        mViewNext.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IdiomErrChar idiomErrChar = (IdiomErrChar) adapter.getItem(position);
        // Compares the tapped character with the level's error character by string equality. A
        // wrong tap only marks that cell and plays the error sound, and further taps are still
        // allowed.
        if (idiomErrChar.getWord().equals(mIdiomErr.getErrChar())) {
            idiomErrChar.setStatus(ErrCharStatus.RIGHT);
            adapter.notifyItemChanged(position);

            mSoundManager.playPass();

            showGameRetDialog(true);
            mBottomBinding.tvRightChar.setText(mIdiomErr.getRightChar());

            showNext(true);
        } else {
            idiomErrChar.setStatus(ErrCharStatus.ERR);
            adapter.notifyItemChanged(position);

            mSoundManager.playError();
        }
    }

}
