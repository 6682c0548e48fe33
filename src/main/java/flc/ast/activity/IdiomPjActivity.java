/*
 * Runs a character-splicing puzzle on the IdiomPj held in the static sIdiomPj, which must be set
 * before this screen is built. A 10-column grid shows the answer cells and a 6-column grid the
 * spare characters; tapping a cell selects it, and tapping a character flies it into the selected
 * cell. Tapping a filled cell flies its character back and empties it. The countdown length grows
 * with the number of idioms, runs only between onStart and onStop, and stops whenever the shared
 * result dialog appears. The dialog loads the puzzle with the next id or restarts the clock.
 */
package flc.ast.activity;

import callback.IdiomPjIdCallable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCharAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityIdiomPjBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 汉字拼接
 */
public class IdiomPjActivity extends BaseAc<ActivityIdiomPjBinding> implements CountDownTimer.IListener {

    /**
     * Read by initView, getCountDownDuration and onClickNext; onClickNext asks for the puzzle with
     * this puzzle's id plus one.
     */
    public static IdiomPj sIdiomPj;
    private ViewFlyAnimator mViewFlyAnimator;
    private IdiomPjCellAdapter mCellAdapter;
    private IdiomPjCharAdapter mCharAdapter;
    protected CountDownTimer mCountDownTimer;
    protected IdiomGameRetDialog mGameRetDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_pj;
    }

    @Override
    public void initView() {
        // Attaches the shared footer content to footerLayout.
        getStartEvent5(mDataBinding.footerLayout);
        mDataBinding.rvCell.setLayoutManager(new GridLayoutManager(mContext, 10));
        mCellAdapter = new IdiomPjCellAdapter();
        mCellAdapter.setOnItemClickListener(this);
        mCellAdapter.setPjData(sIdiomPj);
        mDataBinding.rvCell.setAdapter(mCellAdapter);
        mDataBinding.rvChar.setLayoutManager(new GridLayoutManager(mContext, 6));
        mCharAdapter = new IdiomPjCharAdapter();
        mCharAdapter.setOnItemClickListener(this);
        mCharAdapter.setPjChars(sIdiomPj);
        mDataBinding.rvChar.setAdapter(mCharAdapter);

        // Deferred with post so the animator is made after the grid's current setup pass; until
        // then mViewFlyAnimator is null.
        mDataBinding.rvCell.post(() -> {
            initFlyAnimator();
        });

        mDataBinding.tvTime.setVisibility(View.VISIBLE);
        // Duration comes from the idiom count, for example 30 seconds for two idioms.
        mCountDownTimer = new CountDownTimer(getCountDownDuration());
        mCountDownTimer.setListener(this);

        mDataBinding.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onGameRetResult(boolean isNext) {
        if (isNext) {
            onClickNext();
        } else {
            onTryAgain();
        }
    }

    public void onClickNext() {
        // Loads the puzzle with id one higher in the background; the result goes to
        // ActivityResultCallback with request code 1.
        RxUtil.get(new ActivityResultCallback(this, 1), new IdiomPjIdCallable(sIdiomPj.getId() + 1));
    }

    public void onTryAgain() {
        // Keeps the same puzzle and restarts the clock from the full duration.
        restartCountDownTime(); // 重新计时
    }

    public void showGameRetDialog(boolean isRight) {
        showGameRetDialog(isRight ? game.ResultType.SUCCESS : game.ResultType.FAIL);
    }

    private void showGameRetDialog(game.ResultType type) {
        // Made once and reused, so the result listener is attached only the first time.
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(mContext);
            mGameRetDialog.setListener(this::onGameRetResult);
        }
        mGameRetDialog.setShowType(type);
        mGameRetDialog.show();
        // Stopping here keeps a running clock from also reaching onEnd and showing a TIMEOUT
        // result on top.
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
        mDataBinding.tvTime.setText(TimeUtil.getMmss(time * 1000L));
    }

    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Reapplies the idiom-based duration so a retry counts from full time.
            mCountDownTimer.setOriTime(getCountDownDuration());
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onEnd() {
        showGameRetDialog(game.ResultType.TIMEOUT);
    }

    /**
     * Package-level static accessors let the fly-listener classes refresh both grids after an
     * animation.
     */
    static IdiomPjCellAdapter getCellAdapter(IdiomPjActivity activity) {
        return activity.mCellAdapter;
    }

    static IdiomPjCharAdapter getCharAdapter(IdiomPjActivity activity) {
        return activity.mCharAdapter;
    }

    private void initFlyAnimator() {
        mViewFlyAnimator = new ViewFlyAnimator(this);
    }

    /**
     * Sorted by idiom count: null puzzle, null list, or up to 2 idioms give 30 seconds; 3–4 give
     * 60; 5–6 give 90; more give 150. For example, 5 idioms give 90 seconds.
     */
    public int getCountDownDuration() {
        if (sIdiomPj == null) return 30;
        List<String> idiomList = sIdiomPj.getIdiomList();
        if (idiomList == null) {
            return 30;
        }
        if (idiomList.size() <= 2) {
            return 30;
        }
        if (idiomList.size() <= 4) {
            return 60;
        }
        if (idiomList.size() <= 6) {
            return 90;
        }
        return 150;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Taps are ignored while a character is still flying, so two moves cannot overlap.
        if (mViewFlyAnimator.isAnimRunning()) return;
        // Any adapter other than the cell grid is the character grid.
        if (!(adapter instanceof IdiomPjCellAdapter)) { // char
            // A character can only be placed once a cell is selected; selIndex below zero means
            // none is, which shows the tip and stops.
            int selPosition = mCellAdapter.selIndex;
            IdiomPjCell selWordCell = selPosition >= 0 ? mCellAdapter.getItem(selPosition) : null;
            if (selWordCell == null) {
                com.blankj.utilcode.util.ToastUtils.showShort(R.string.select_cell_tip);
                return;
            }
            IdiomPjCell idiomPjCell = (IdiomPjCell) adapter.getItem(position);
            // The character is marked used before it flies, so the character grid shows it taken
            // right away.
            idiomPjCell.setSelected(true);
            mCharAdapter.notifyDataSetChanged();
            View target = null;
            if (mCellAdapter.selIndex >= 0) {
                // The target view is found only if the selected cell's row is currently bound;
                // otherwise target stays null.
                RecyclerView.ViewHolder holder = mCellAdapter.getRecyclerView()
                    .findViewHolderForAdapterPosition(mCellAdapter.selIndex);
                if (holder != null) {
                    target = holder.itemView;
                }
            }
            // PjCellFlyListener receives the tapped character and finishes placing it once the
            // flight ends.
            mViewFlyAnimator.start(v, target, new PjCellFlyListener(this, idiomPjCell));
            return;
        }
        // Tapping a cell always makes it the selected cell, even when it is empty.
        mCellAdapter.selIndex = position;
        mCellAdapter.notifyDataSetChanged();

        IdiomPjCell idiomPjCell = mCellAdapter.getItem(position);
        // A non-null value means this cell already holds a character, which is sent back.
        IdiomPjCell wordCell = idiomPjCell.getSelWordCell();
        if (wordCell != null) {
            BaseQuickAdapter<?, ?> charAdapter = mCharAdapter;
            View target = null;
            int pos = -1;
            if (charAdapter.getData() != null) {
                // The fly target is the character's own slot in the character grid; indexOf
                // returns -1 if it is absent, leaving target null.
                pos = charAdapter.getData().indexOf(wordCell);
            }
            if (pos >= 0) {
                RecyclerView.ViewHolder holder = charAdapter.getRecyclerView().findViewHolderForAdapterPosition(pos);
                if (holder != null) {
                    target = holder.itemView;
                }
            }
            mViewFlyAnimator.start(v, target, new PjCellResetListener(this, wordCell));

            // The cell is emptied straight away rather than after the animation;
            // PjCellResetListener handles the character's return.
            idiomPjCell.setSelWordCell(null);
            mCellAdapter.notifyDataSetChanged();
        }
    }
}
