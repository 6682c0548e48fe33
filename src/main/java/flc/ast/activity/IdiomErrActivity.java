/*
 * Runs one round of finding the wrong character in an idiom. sIdiomErr must be set before the
 * screen opens; its characters are split into a four-column grid. A tap is compared with
 * getErrChar: a match marks the cell RIGHT, shows the correct character, reveals the next button
 * and opens the result dialog, while a miss marks the cell ERR. A 30-second countdown runs while
 * the screen is started, stops in onStop or when the dialog shows, and opens a TIMEOUT dialog when
 * it ends. The dialog's answer either loads the idiom with the next id or restarts the countdown.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomErrCharAdapter;
import flc.ast.databinding.ActivityIdiomErrBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import game.ResultType;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import status.ErrCharStatus;
import app.callback.IdiomErrIdCallable;

public class IdiomErrActivity extends BaseAc<ActivityIdiomErrBinding> implements CountDownTimer.IListener {

    /**
     * Shared input set by the caller before launch and read in initView, onClickNext and on each
     * tap; a null value fails at splitQuestionChars.
     */
    public static IdiomErr sIdiomErr;
    private IdiomErrCharAdapter mCharAdapter;
    protected CountDownTimer mCountDownTimer;
    protected IdiomGameRetDialog mGameRetDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_err;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        GridLayoutManager gm = new GridLayoutManager(this, 4);
        mDataBinding.rvChar.setLayoutManager(gm);
        mCharAdapter = new IdiomErrCharAdapter();
        mCharAdapter.setOnItemClickListener(this);
        mCharAdapter.splitQuestionChars(sIdiomErr);
        mDataBinding.rvChar.setAdapter(mCharAdapter);

        mDataBinding.tvTime.setVisibility(View.VISIBLE);
        // 30 is the round length in seconds; onUpdateTime receives the remaining seconds.
        mCountDownTimer = new CountDownTimer(30);
        mCountDownTimer.setListener(this);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        //下一题按钮
        if (view.getId() == R.id.tvNextGame) {
            onClickNext();
        } else {
            onBackPressed();
        }
    }

    public void onClickNext() {
        // Loads the idiom whose id is one higher and keeps it as the reached level.
        RxUtil.get(new ActivityResultCallback(this, 0), new IdiomErrIdCallable(sIdiomErr.getId() + 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IdiomErrChar idiomErrChar = (IdiomErrChar) adapter.getItem(position);
        // Compares the tapped character's text with the idiom's wrong character by string
        // equality. A miss only marks that cell, so the timer keeps running and further taps are
        // allowed.
        if (idiomErrChar.getWord().equals(sIdiomErr.getErrChar())) {
            idiomErrChar.setStatus(ErrCharStatus.RIGHT);
            adapter.notifyItemChanged(position);
            showGameRetDialog(true);
            mDataBinding.tvRightChar.setText(sIdiomErr.getRightChar());
            showNext(true);
        } else {
            idiomErrChar.setStatus(ErrCharStatus.ERR);
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onUpdateTime(int curTime) {
        // Converts seconds to milliseconds before formatting, e.g. 30 becomes 30000.
        mDataBinding.tvTime.setText(TimeUtil.getMmss(curTime * 1000L));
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

    @Override
    public void onEnd() {
        showGameRetDialog(ResultType.TIMEOUT);
    }

    public void onTryAgain() {
        restartCountDownTime();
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
     * Package-level static hooks that give other classes in this package the character adapter and
     * a way to hide the next button.
     */
    static IdiomErrCharAdapter getCharAdapter(IdiomErrActivity activity) {
        return activity.mCharAdapter;
    }

    static void hideNextButton(IdiomErrActivity activity) {
        activity.showNext(false);
    }

    private void showNext(boolean isShow) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mDataBinding.ivNext.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resets the length to 30 before restarting, so each retry gets the full 30 seconds.
            mCountDownTimer.setOriTime(30);
            mCountDownTimer.restart();
        }
    }

    public void showGameRetDialog(boolean isRight) {
        showGameRetDialog(isRight ? ResultType.SUCCESS : ResultType.FAIL);
    }

    private void showGameRetDialog(ResultType rt) {
        // The dialog and its listener are created once and reused; each call only changes the
        // result type.
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(mContext);
            mGameRetDialog.setListener(isNext -> {
                if (isNext) {
                    onClickNext();
                } else {
                    onTryAgain();
                }
            });
        }
        mGameRetDialog.setShowType(rt);
        mGameRetDialog.show();
        // Stops the clock whenever a result is shown; a retry restarts it through onTryAgain.
        stopCountDownTime();
    }

}
