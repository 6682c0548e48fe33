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
        if (IdiomPjActivity.getCellAdapter(idiomPjActivity).fillCell(this.cell) == -1) {
            // All cells are full. A correct fill opens the result dialog. A wrong fill empties
            // every cell and redraws the character grid, so the player starts the idiom over.
            if (IdiomPjActivity.getCellAdapter(idiomPjActivity).isCorrect()) {
                idiomPjActivity.showGameRetDialog(true);
                return;
            }
            IdiomPjActivity.getCellAdapter(idiomPjActivity).clearFilled();
            IdiomPjActivity.getCharAdapter(idiomPjActivity).notifyDataSetChanged();
        }
    }
}
