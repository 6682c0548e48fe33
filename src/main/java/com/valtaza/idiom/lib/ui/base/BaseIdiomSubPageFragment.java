/*
 * Provides a template for a game page: it stacks a subclass's top layout, bottom layout and button
 * row inside one shared layout, with an optional countdown and a result dialog. initView inflates
 * and attaches the pieces, and the lifecycle drives the timer: onStart starts it, onStop stops it,
 * and when it ends a timeout result is shown. The dialog reports back through
 * onGameRetDialogResult, which either moves on with onClickNext or replays through onTryAgain, and
 * onTryAgain restarts the timer at the current getCountDownDuration.
 */
package com.valtaza.idiom.lib.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.SoundManager;
import com.valtaza.idiom.lib.databinding.FragmentIdiomBaseSubPageBinding;
import com.valtaza.idiom.lib.ui.IdiomGameRetDialog;

import game.ResultType;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public abstract class BaseIdiomSubPageFragment<T extends ViewDataBinding, B extends ViewDataBinding> extends BaseNoModelFragment<FragmentIdiomBaseSubPageBinding>
    implements CountDownTimer.IListener {

    /**
     * Null unless needCountDown() is true and the layout has a tvTime view, which is why every
     * timer call below checks for null.
     */
    protected CountDownTimer mCountDownTimer;

    /**
     * Created on first use, then reused for every later result.
     */
    protected IdiomGameRetDialog mGameRetDialog;

    private TextView mTvCountDownTime;

    public T mTopBinding;

    public B mBottomBinding;

    public SoundManager mSoundManager;

    protected View mViewNext;

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_base_sub_page;
    }

    @Override
    public void initView() {
        if (handleEvent1()) {
            EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
        }
        mSoundManager = SoundManager.getInstance();
        mDataBinding.ivTitle.setImageResource(getTitleImgId());

        // The timer is only made when the time label exists, so mTvCountDownTime is non-null
        // whenever the timer can call onUpdateTime.
        if (needCountDown()) {
            mTvCountDownTime = mDataBinding.getRoot().findViewById(R.id.tvTime);
            if (mTvCountDownTime != null) {
                mTvCountDownTime.setVisibility(View.VISIBLE);
                mCountDownTimer = new CountDownTimer(getCountDownDuration());
                mCountDownTimer.setListener(this);
            }
        }

        // Inflated with no parent, so these roots have no layout params and addContentView gives
        // them MATCH_PARENT in both directions.
        mTopBinding = DataBindingUtil.inflate(getLayoutInflater(), getTopLayoutId(), null, false);
        addContentView(mDataBinding.topContainer, mTopBinding.getRoot());
        mBottomBinding = DataBindingUtil.inflate(getLayoutInflater(), getBottomLayoutId(), null, false);
        addContentView(mDataBinding.bottomContainer, mBottomBinding.getRoot());
        // A null return leaves the button row empty. Only a view with id tv_next inside the
        // returned tree is wired, and it reaches onClickNext through onClickCallback.
        View buttonView = getButtons(mDataBinding.buttonContainer);
        if (buttonView != null) {
            addContentView(mDataBinding.buttonContainer, buttonView);
            View nextView = buttonView.findViewById(R.id.tv_next);
            if (nextView != null) {
                mViewNext = nextView;
                nextView.setOnClickListener(this);
            }
        }
    }

    /**
     * Inflated against parent without attaching, so the row keeps the layout params built from its
     * XML root. Override this to supply other buttons, or return null for none.
     */
    public View getButtons(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_idiom_btns_next, parent, false);
        return view;
    }

    private void addContentView(ViewGroup parent, View view) {
        if (view == null) {
            return;
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        parent.addView(view);
    }

    public boolean handleEvent1() {
        return false;
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view.getId() == R.id.tv_next) {
            onClickNext();
        }
    }

    public abstract void onClickNext();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onUpdateTime(int curTime) {
        // Scales curTime by 1000 before formatting, so a value of 30 is passed on as 30000.
        mTvCountDownTime.setText(TimeUtil.getMmss(curTime * 1000));
    }

    @Override
    public void onEnd() {
        showGameRetDialog(ResultType.TIMEOUT);
    }

    /**
     * Subclasses change what continue and retry mean by overriding onClickNext and onTryAgain. The
     * default retry only restarts the timer.
     */
    private void onGameRetDialogResult(boolean isContinue) {
        if (isContinue) {
            onClickNext();
        } else {
            onTryAgain();
        }
    }

    public void onTryAgain() {
        restartCountDownTime();
    }

    @Override
    public void onStart() {
        super.onStart();
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    /**
     * Re-reads getCountDownDuration before restarting, so a subclass may return a new duration for
     * each round.
     */
    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(getCountDownDuration());
            mCountDownTimer.restart();
        }
    }

    public void showGameRetDialog(boolean isSuc) {
        showGameRetDialog(isSuc ? ResultType.SUCCESS : ResultType.FAIL);
    }

    /**
     * The timer is stopped after the dialog is shown, so a running count cannot reach onEnd and
     * raise a second timeout result on top of it.
     */
    private void showGameRetDialog(ResultType type) {
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(getContext());
            mGameRetDialog.setListener(this::onGameRetDialogResult);
        }
        mGameRetDialog.setShowType(type);
        mGameRetDialog.show();
        stopCountDownTime();
    }

    public boolean needCountDown() {
        return true;
    }

    public int getCountDownDuration() {
        return 30;
    }

    @DrawableRes
    public abstract int getTitleImgId();

    @LayoutRes
    public abstract int getTopLayoutId();

    @LayoutRes
    public abstract int getBottomLayoutId();
}
