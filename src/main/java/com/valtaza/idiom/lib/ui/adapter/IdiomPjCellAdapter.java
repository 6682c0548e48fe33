/*
 * Holds the fill-in game's grid as a flat list of 100 cells laid out IdiomPj.COLUMNS wide, with
 * selIndex marking the blank that receives the next tile. setPjData builds the grid and selects
 * the first blank. fillSelCell places a tile and moves selIndex to the next blank still waiting.
 * The caller then judges a full grid with isAllAnswerRight and undoes wrong fills with
 * clearWrongSelections.
 */
package com.valtaza.idiom.lib.ui.adapter;

import app.ui.provider.SelectionItemProvider;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.SelBean;

public class IdiomPjCellAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    /**
     * Grid index of the blank to fill next, or -1 when no blank is selected.
     */
    public int selIndex = -1;

    public IdiomPjCellAdapter() {
        super(IdiomPj.COLUMNS);
        addItemProvider(new SelectionItemProvider(this, 1));
    }

    public boolean isAllAnswerRight() {
        List<IdiomPjCell> list = getData();
        // An empty grid counts as all right.
        if (list == null || list.size() == 0) {
            return true;
        }
        for (IdiomPjCell item : list) {
            // Spacer cells hold no answer, so they are skipped here and in clearWrongSelections.
            if (item.isEmptyCell()) {
                continue;
            }
            if (!item.isAnswerRight()) {
                return false;
            }
        }
        return true;
    }

    public void clearWrongSelections() {
        List<IdiomPjCell> list = getData();
        if (list == null || list.size() == 0) {
            return;
        }

        boolean needRefresh = false;
        IdiomPjCell item;
        for (int i = 0; i < list.size(); i++) {
            item = list.get(i);
            if (item.isEmptyCell()) {
                continue;
            }
            if (!item.isAnswerRight()) {
                // 只要没填写正确，都清空选择
                SelBean bean = item.getSelWordCell();
                if (bean != null) {
                    // A redraw is needed only if some wrong cell actually held a tile.
                    needRefresh = true;
                    // 恢复字块为未选择
                    bean.setSelected(false);
                    // 清除该项刚选择的数据
                    item.setSelWordCell(null);
                }
            }
        }

        if (needRefresh) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * 填充空格
     */
    public int fillSelCell(IdiomPjCell cellData) {
        // Puts cellData into the blank at selIndex, then returns the index of the first cell still
        // waiting. If no blank is selected, cellData is not placed and -1 is returned.
        IdiomPjCell item = null;
        if (selIndex >= 0) {
            item = getItem(selIndex);
        }
        if (item == null) {
            return -1;
        }
        item.setSelWordCell(cellData);

        int index = -1;
        List<IdiomPjCell> list = getData();
        if (list != null && list.size() != 0) {
            // The scan always starts at 0, so the lowest waiting index wins wherever selIndex was
            // before.
            for (int i = 0; i < list.size(); i++) {
                IdiomPjCell pjCell = list.get(i);
                if (pjCell.isWait2FillWord()) {
                    // 继续等待填充
                    index = i;
                    break;
                }
            }
        }
        // Storing the result leaves selIndex at -1 once the grid is full, so later calls return -1
        // without placing a tile.
        selIndex = index;
        notifyDataSetChanged();
        return index;
    }

    public void setPjData(IdiomPj idiomPj) {
        List<IdiomPjCell> list = new ArrayList<>();
        // 10 x 10 grid
        int maxSize = 100;
        // Each position 0..99 takes the first cell whose getGridPos(COLUMNS) matches; every other
        // position gets a blank cell. For example, 5 cells on distinct positions give 95 blanks.
        for (int i = 0; i < maxSize; i++) {
            IdiomPjCell gridCell = null;
            List<IdiomPjCell> cellList = idiomPj.getPjCells();
            if (cellList != null) {
                for (IdiomPjCell cell : cellList) {
                    if (cell.getGridPos(IdiomPj.COLUMNS) == i) {
                        gridCell = cell;
                        break;
                    }
                }
            }
            if (gridCell == null) {
                // 表示空格
                list.add(new IdiomPjCell());
            } else {
                list.add(gridCell);
            }
        }
        setNewInstance(list);

        List<IdiomPjCell> cellList = idiomPj.getPjCells();
        if (cellList != null && cellList.size() > 0) {
            for (IdiomPjCell cell : cellList) {
                if (!cell.isAlwaysShow()) {
                    // The first cell not always shown becomes the selected target.
                    selIndex = cell.getGridPos(IdiomPj.COLUMNS);
                    notifyDataSetChanged();
                    break;
                }
            }
        } else {
            // With no cells, no blank can be selected.
            selIndex = -1;
            notifyDataSetChanged();
        }
    }
}
