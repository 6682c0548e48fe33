/*
 * When a cell's fly animation ends, clears that cell's selected flag and redraws the whole
 * character grid so the grid matches the cleared flag.
 */
package flc.ast.activity;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.anim.ViewFlyAnimator;

public final class PjCellResetListener extends ViewFlyAnimator.IListener {
    public final IdiomPjActivity activity;
    public final IdiomPjCell cell;

    public PjCellResetListener(IdiomPjActivity idiomPjActivity, IdiomPjCell idiomPjCell) {
        this.activity = idiomPjActivity;
        this.cell = idiomPjCell;
    }

    @Override // stark.common.basic.anim.ViewFlyAnimator.IListener
    public final void onAnimEnd() {
        IdiomPjCell idiomPjCell = this.cell;
        idiomPjCell.setSelected(false);
        IdiomPjActivity.getCharAdapter(this.activity).notifyDataSetChanged();
    }
}
