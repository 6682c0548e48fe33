/*
 * Runs a timed idiom-guessing round: initView builds the question list, loads the first question
 * through the game, and prepares a 30-second countdown that runs only between onStart and onStop.
 * Question results come back through IdiomGuessCallback, which reaches the adapter and game
 * through the static accessors below. Any result, or the timer running out, opens one shared
 * result dialog and stops the clock. The dialog's answer then either loads the next question or
 * restarts the countdown for another try.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.idiom.lib.model.game.IdiomGuessGame;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomGuessAdapter;
import flc.ast.databinding.ActivityIdiomGuessBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class IdiomGuessActivity extends BaseAc<ActivityIdiomGuessBinding> implements CountDownTimer.IListener {

    private IdiomGuessGame mGame;
    private IdiomGuessAdapter mGuessAdapter;

    protected CountDownTimer mCountDownTimer;
    protected IdiomGameRetDialog mGameRetDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_guess;
    }

    @Override
    public void initView() {
        // The game must exist before onClickNext below, which asks it for the first question.
        mGame = new IdiomGuessGame();
        // 初始化列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rvIdiom.setLayoutManager(linearLayoutManager);
        mDataBinding.rvIdiom.addItemDecoration(new SpacingItemDecoration());
        mGuessAdapter = new IdiomGuessAdapter();
        // The same callback type is also passed to mGame.next, so question loading and item taps
        // report to one kind of handler.
        mGuessAdapter.setOnItemClickListener(new IdiomGuessCallback(this));
        mDataBinding.rvIdiom.setAdapter(mGuessAdapter);
        onClickNext();

        mDataBinding.tvTime.setVisibility(View.VISIBLE);
        // Created after the first question is requested but not started here; onStart starts it,
        // so the clock runs only while the screen is visible.
        mCountDownTimer = new CountDownTimer(30);
        mCountDownTimer.setListener(this);

        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
        mDataBinding.tvNextGame.setOnClickListener(this);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The next-game button loads another question; any other view routed here leaves the
        // screen.
        if (v.getId() == R.id.tvNextGame) {
            onClickNext();
        } else {
            onBackPressed();
        }
    }

    /**
     * isNext true loads a new question; false keeps the current one and only resets the clock to
     * 30 seconds.
     */
    private void onGameRetResult(boolean isNext) {
        if (isNext) {
            onClickNext();
        } else {
            onTryAgain();
        }
    }

    public void onClickNext() {
        mGame.next(new IdiomGuessCallback(this));
    }

    public void onTryAgain() {
        restartCountDownTime(); // 重新计时
    }

    public void showGameRetDialog(boolean isRight) {
        // Maps a right or wrong answer onto the dialog's SUCCESS or FAIL display.
        showGameRetDialog(isRight ? game.ResultType.SUCCESS : game.ResultType.FAIL);
    }

    private void showGameRetDialog(game.ResultType type) {
        // The dialog and its listener are made once and reused; later calls only change its type
        // and show it again.
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(mContext);
            mGameRetDialog.setListener(this::onGameRetResult);
        }
        mGameRetDialog.setShowType(type);
        mGameRetDialog.show();
        // Stops the clock so it cannot reach onEnd and open a second TIMEOUT dialog over this one.
        stopCountDownTime();
    }

    /**
     * Package-level static access so helper classes outside this instance can update the list and
     * drive the game.
     */
    static IdiomGuessAdapter getGuessAdapter(IdiomGuessActivity activity) {
        return activity.mGuessAdapter;
    }

    static IdiomGuessGame getGame(IdiomGuessActivity activity) {
        return activity.mGame;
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
    public void onUpdateTime(int time) {
        // The timer reports whole seconds; multiplying by 1000 turns, for example, 30 into 30000
        // milliseconds before formatting.
        mDataBinding.tvTime.setText(TimeUtil.getMmss(time * 1000L));
    }

    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // The start time is reset to 30 first, so restart counts from full time rather than
            // from where the clock stopped.
            mCountDownTimer.setOriTime(30);
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onEnd() {
        showGameRetDialog(game.ResultType.TIMEOUT);
    }
}
