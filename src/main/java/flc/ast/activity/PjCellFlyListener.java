package flc.ast.activity;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.anim.ViewFlyAnimator;

/**
 * Runs when a character lands in a cell.
 */
public final class PjCellFlyListener extends ViewFlyAnimator.IListener {
    public final IdiomPjActivity activity;
    public final IdiomPjCell cell;

    public PjCellFlyListener(IdiomPjActivity idiomPjActivity, IdiomPjCell idiomPjCell) {
        this.activity = idiomPjActivity;
        this.cell = idiomPjCell;
    }

    @Override // stark.common.basic.anim.ViewFlyAnimator.IListener
    public final void onAnimEnd() {
        IdiomPjActivity idiomPjActivity = this.activity;
        // -1: no empty cell left to fill
        if (IdiomPjActivity.getCellAdapter(idiomPjActivity).fillSelCell(this.cell) == -1) {
            // All cells are full. A correct fill opens the result dialog. A wrong fill empties
            // every wrongly filled cell and redraws the character grid, so those are filled again.
            if (IdiomPjActivity.getCellAdapter(idiomPjActivity).isAllAnswerRight()) {
                idiomPjActivity.showGameRetDialog(true);
                return;
            }
            IdiomPjActivity.getCellAdapter(idiomPjActivity).clearWrongSelections();
            IdiomPjActivity.getCharAdapter(idiomPjActivity).notifyDataSetChanged();
        }
    }
}
