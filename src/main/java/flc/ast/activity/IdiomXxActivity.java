/*
 * Runs the idiom elimination board, where the level number is kept in SPUtils and restored on
 * start, defaulting to level 1. Each level's character cells come from IdiomXxProvider and go to
 * IdiomXxView; the answer grid gets one empty slot per four cells. IdiomXxListener reports matches
 * and level completion back through the static methods here. A match flies the chosen cells into
 * answer slots, and advancing moves to the next level, wrapping to 1 after the last. A hint button
 * picks the next cell to select.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.IdiomXxProvider;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomXxAdapter;
import flc.ast.databinding.ActivityIdiomXxBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;

/**
 * 成语消消
 */
public class IdiomXxActivity extends BaseAc<ActivityIdiomXxBinding> {

    private static final String key_pass = "key_pass";
    private IdiomXxAdapter idiomAdapter;
    private SPUtils mSpUtils;
    private int mCurPass;

    public IdiomXxActivity() {
        // Obtained in the constructor so the saved level can be read as soon as initView runs.
        mSpUtils = SPUtils.getInstance("");
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_xx;
    }

    @Override
    public void initView() {
        mCurPass = mSpUtils.getInt(key_pass, 1);

        List<IdiomXxCharCell> data = IdiomXxProvider.getCellList(mCurPass);
        mDataBinding.idiomXxView.setData(data);
        mDataBinding.idiomXxView.setListener(new IdiomXxListener(this));

        // 初始化key列表
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        idiomAdapter = new IdiomXxAdapter();
        List<String> idiomList = new ArrayList<>();
        // One empty slot per four-character idiom; for example 24 cells give 6 slots.
        int keyCount = data.size() / 4;
        for (int i = 0; i < keyCount; i++) {
            idiomList.add("");
        }
        idiomAdapter.setNewInstance(idiomList);
        mDataBinding.recyclerView.setAdapter(idiomAdapter);
        mDataBinding.iconRight.setOnClickListener(this::onHintClick);
        mDataBinding.iconLeft.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
    }

    void onHintClick(View v) {
        IdiomXxView idiomXxView = mDataBinding.idiomXxView;
        List<View> selectedCells = idiomXxView.selectedCells;
        // With two or more cells already selected no hint is given.
        if (selectedCells.size() >= 2) return;

        View hint = null;
        if (selectedCells.size() == 0) {
            // With nothing selected, look for a cell numbered 1, 5, 9 and so on (number % 4 == 1)
            // that can start a whole idiom.
            for (int j = 0; j < idiomXxView.getChildCount(); j++) {
                View o = idiomXxView.getChildAt(j);
                IdiomXxCharCell idiomXxCharCell = (IdiomXxCharCell) o.getTag();
                boolean first = idiomXxCharCell.number % 4 == 1;
                if (!first) {
                    continue;
                }
                int nextCount = 0;
                // Counts other cells on the same row (same y) whose numbers are within 3 of this
                // one. For example, cell 5 at y 2 with cells 6, 7 and 8 also at y 2 counts 3 and
                // becomes the hint.
                for (int k = 0; k < idiomXxView.getChildCount(); k++) {
                    if (idiomXxView.getChildAt(k) != o) {
                        View next = idiomXxView.getChildAt(k);
                        IdiomXxCharCell idiomXxCharCell2 = (IdiomXxCharCell) next.getTag();
                        boolean sameRow = idiomXxCharCell2.y == idiomXxCharCell.y;
                        int offset = Math.abs(idiomXxCharCell2.number - idiomXxCharCell.number);
                        if (sameRow && offset <= 3) {
                            nextCount++;
                        }
                    }
                }
                if (nextCount == 3) {
                    hint = o;
                    break;
                }

                // If the row check fails, the same count is made down the column (same x).
                int nextCount2 = 0;
                for (int k = 0; k < idiomXxView.getChildCount(); k++) {
                    if (idiomXxView.getChildAt(k) != o) {
                        View next = idiomXxView.getChildAt(k);
                        IdiomXxCharCell idiomXxCharCell2 = (IdiomXxCharCell) next.getTag();
                        boolean sameColumn = idiomXxCharCell2.x == idiomXxCharCell.x;
                        int offset = Math.abs(idiomXxCharCell2.number - idiomXxCharCell.number);
                        if (sameColumn && offset <= 3) {
                            nextCount2++;
                        }
                    }
                }
                if (nextCount2 == 3) {
                    hint = o;
                    break;
                }
            }
        } else {
            // With one cell selected, the hint is the cell numbered one higher than the last
            // selected; for example 5 leads to 6.
            View lastView = selectedCells.get(selectedCells.size() - 1);
            IdiomXxCharCell lastCell = (IdiomXxCharCell) lastView.getTag();
            int curNum = lastCell.number + 1;
            for (int j = 0; j < idiomXxView.getChildCount(); j++) {
                View o = idiomXxView.getChildAt(j);
                IdiomXxCharCell idiomXxCharCell = (IdiomXxCharCell) o.getTag();
                if (idiomXxCharCell.number == curNum) {
                    hint = o;
                    break;
                }
            }
        }
        // Only a cell not already selected is added, after which the view is told the selection
        // changed.
        if (hint != null && !selectedCells.contains(hint)) {
            selectedCells.add(hint);
            idiomXxView.setCellSelected(hint, true);
            idiomXxView.notifySelectionChanged(true);
        }
    }

    /**
     * Static entry points let IdiomXxListener and IdiomXxFlyListener reach this activity's
     * adapter, animation and level change.
     */
    public static IdiomXxAdapter getAnswerAdapter(IdiomXxActivity activity) {
        return activity.idiomAdapter;
    }

    public static void handleIdiomMatched(IdiomXxActivity activity, List<View> fromViews, List<View> toViews, String idiom) {
        activity.startAnimation(fromViews, toViews, idiom);
    }

    static void advanceLevel(IdiomXxActivity activity) {
        activity.next();
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    private void next() {
        // Wraps past the last level: for example, with 20 levels, level 20 becomes 21 and then 1.
        mCurPass = mCurPass + 1;
        int levelCount = IdiomXxProvider.getLevelCount();
        if (mCurPass > levelCount) {
            mCurPass = 1;
        }
        // Saved before loading, so reopening the screen resumes on the new level.
        mSpUtils.put(key_pass, mCurPass);

        List<IdiomXxCharCell> data = IdiomXxProvider.getCellList(mCurPass);
        mDataBinding.idiomXxView.setData(data);
        List<String> idiomList = new ArrayList<>();
        int keyCount = data.size() / 4;
        for (int i = 0; i < keyCount; i++) {
            idiomList.add("");
        }
        idiomAdapter.setNewInstance(idiomList);
    }

    private void startAnimation(List<View> fromViews, List<View> toViews, String idiom) {
        // Each source cell needs exactly one target slot; null or unequal lists skip the
        // animation.
        if (fromViews == null || toViews == null || fromViews.size() != toViews.size()) {
            return;
        }

        ViewFlyAnimator viewFlyAnimator = new ViewFlyAnimator(this);
        // Touches are blocked while cells fly, and IdiomXxFlyListener gets the matched idiom when
        // the flight ends.
        viewFlyAnimator.setCanTouch(false);
        viewFlyAnimator.start(fromViews, toViews, mDataBinding.idiomXxView.getCellAnimDuration(), null,
            new IdiomXxFlyListener(this, idiom));
    }
}
