/*
 * Lists the tiles the player can pick in the fill-in game: the puzzle's cells minus those that are
 * always shown on the grid.
 */
package com.valtaza.idiom.lib.ui.adapter;

import app.ui.provider.MixedItemProvider;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomPjCharAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    public IdiomPjCharAdapter() {
        super(6);
        addItemProvider(new MixedItemProvider(3));
    }

    public void setPjChars(IdiomPj idiomPj) {
        List<IdiomPjCell> cellList = idiomPj.getPjCells();
        // A puzzle without cells leaves the current tiles unchanged.
        if (cellList == null) {
            return;
        }

        // Working on a copy leaves the puzzle's own cell list intact.
        List<IdiomPjCell> list = new ArrayList<>(cellList);
        for (int i = 0; i < list.size(); i++) {
            IdiomPjCell idiomPjCell = list.get(i);
            if (idiomPjCell.isAlwaysShow()) {
                list.remove(idiomPjCell);
                // Stepping i back after a removal keeps the next element from being skipped. For
                // example, cells A (shown), B, C (shown), D leave B and D.
                --i;
            }
        }
        setNewInstance(list);
    }
}
