/*
 * Steps through the twisters of one kind, showing one text at a time with its answer hidden until
 * requested. The position is 0-based and saved in RiddlePrefUtil.sp under the twister key for the
 * kind, so the screen reopens where it was left. initData starts two separate loads, the total
 * count and the twister at the saved position. Both callbacks call updateViewContent, so whichever
 * arrives first draws what it can. The answer, next and go buttons go through onClickCallback to
 * reveal the answer, advance one step or jump to a typed number.
 */
package com.valtaza.riddle.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.riddle.lib.R;
import com.valtaza.riddle.lib.databinding.FragmentRiddleTwisterPlayBinding;
import com.valtaza.riddle.lib.model.RiddleConst.FuncType;
import com.valtaza.riddle.lib.model.RiddlePrefUtil;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;
import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.Str2NumUtil;

public class TwisterPlayFragment extends BaseNoModelFragment<FragmentRiddleTwisterPlayBinding> {

    /**
     * The count stays 0 until its callback runs, so clickNext and clickGo reject every move before
     * then.
     */
    private int mTotalCount = 0;
    private int mCurPlayPos = 0;
    private Twister mCurTwister;
    private String mKind;

    public static TwisterPlayFragment newInstance(String kind) {
        return newInstance(TwisterPlayFragment.class, kind);
    }

    public static TwisterPlayFragment newInstance(Class<? extends TwisterPlayFragment> clazz, String kind) {
        TwisterPlayFragment fragment = (TwisterPlayFragment) ObjectUtil.createFragment(clazz);
        Bundle args = new Bundle();
        args.putString("path", kind);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        String kind = null;
        if (arguments != null) {
            kind = arguments.getString("path");
        }
        mKind = kind;

        DaoHelper twisterDbHelper = RiddleDaoHelperManager.getTwisterDbHelper();
        twisterDbHelper.getCount(kind, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                mTotalCount = count;
                updateViewContent();
            }
        });
        String key = RiddlePrefUtil.composeCacheKey(FuncType.TWISTER, kind);
        // The saved position defaults to 0, the first twister.
        int posInt = RiddlePrefUtil.sp.getInt(key, 0);
        getTwister(posInt);
    }

    private void getTwister(int pos) {
        mCurPlayPos = pos;

        // The position is saved before the load, so the new position stays stored even if the load
        // returns null.
        String key = RiddlePrefUtil.composeCacheKey(FuncType.TWISTER, mKind);
        RiddlePrefUtil.sp.put(key, pos);

        DaoHelper twisterDbHelper = RiddleDaoHelperManager.getTwisterDbHelper();
        twisterDbHelper.get(mKind, pos, new IRetCallback<Twister>() {
            @Override
            public void onResult(Twister ret) {
                if (ret == null) {
                    return;
                }
                mCurTwister = ret;
                updateViewContent();
            }
        });
    }

    private void updateViewContent() {
        // Progress is shown 1-based, so position 4 of 20 reads 5/20. It is drawn before the null
        // check so the count appears even before a twister has loaded.
        mDataBinding.quesLayout.tvRiddleProgress.setText(getString(R.string.twister_progress, (mCurPlayPos + 1) + "/" + mTotalCount));

        if (mCurTwister == null) {
            return;
        }

        mDataBinding.quesLayout.tvRiddleQues.setText(mCurTwister.getTwisterDes());
        // Each newly shown twister starts with its answer hidden again.
        mDataBinding.tvAnswer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initView() {
        mDataBinding.btnAnswer.setOnClickListener(this);
        mDataBinding.btnNext.setOnClickListener(this);
        mDataBinding.btnGo.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.btnAnswer) {
            clickAnswer();
        } else if (v == mDataBinding.btnNext) {
            clickNext();
        } else if (v == mDataBinding.btnGo) {
            clickGo();
        }
    }

    public void clickAnswer() {
        if (mCurTwister == null) {
            return;
        }
        mDataBinding.tvAnswer.setText(mCurTwister.getTwisterKey());
        mDataBinding.tvAnswer.setVisibility(View.VISIBLE);
    }

    public void clickGo() {
        String curPlayInputNumStr = mDataBinding.etNum.getText().toString();
        // Unparseable text becomes -1 and fails the range check like any number outside 1 to the
        // total.
        int curPlayInputNum = Str2NumUtil.parseInt(curPlayInputNumStr, -1);
        if (curPlayInputNum < 1 || curPlayInputNum > mTotalCount) {
            mDataBinding.etNum.requestFocus();
            ToastUtils.showShort(R.string.twister_bad_num);
            return;
        }
        // The typed 1-based number becomes the 0-based position, so typing 1 loads position 0.
        int pos = curPlayInputNum - 1;
        getTwister(pos);
    }

    public void clickNext() {
        int pos = mCurPlayPos + 1;
        // This stops at the last twister: with 20 items, position 19 gives 20, which is rejected
        // with a toast.
        if (pos >= mTotalCount) {
            ToastUtils.showShort(R.string.twister_last);
            return;
        }
        getTwister(pos);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_riddle_twister_play;
    }
}
