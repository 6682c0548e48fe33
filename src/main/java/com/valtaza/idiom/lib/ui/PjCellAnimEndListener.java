/*
 * Runs when a character tile's fly animation ends in the fill-in grid game. It places the tile
 * into the selected blank. Once no blank is left waiting, it either passes the round or plays the
 * error sound and undoes the wrong fills.
 */
package com.valtaza.idiom.lib.ui;

import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import stark.common.basic.anim.ViewFlyAnimator;

public final class PjCellAnimEndListener extends ViewFlyAnimator.IListener {
    public final IdiomPjFragment fragment;
    public final IdiomPjCell cell;

    public PjCellAnimEndListener(IdiomPjFragment fragment, IdiomPjCell cell) {
        this.fragment = fragment;
        this.cell = cell;
    }

    @Override
    public void onAnimEnd() {
        IdiomPjFragment fragment = this.fragment;
        // A result of -1 means no blank is waiting any more, so the grid can now be judged.
        if (fragment.mCellAdapter.fillSelCell(cell) == -1) {
            if (fragment.mCellAdapter.isAllAnswerRight()) {
                fragment.mSoundManager.playPass();
                fragment.showGameRetDialog(true);
            } else {
                fragment.mSoundManager.playError();
                fragment.mCellAdapter.clearWrongSelections();
                // Redraws the tile list so that tiles deselected by clearWrongSelections show as
                // available again.
                fragment.mCharAdapter.notifyDataSetChanged();
            }
        }
    }
}
