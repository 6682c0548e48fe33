/*
 * One cell of the joining-puzzle grid. A fill cell links through selWordCell to the candidate cell
 * the player placed in it. The state checks build on each other: empty, always shown, waiting to
 * be filled, and answered right.
 */
package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * 成语拼接的一个格子：第 row 行第 id 列的字。initPos 为 1 的字一直显示，为 0 的字要从字块中选来填上；
 * 没有字的格子是空格。
 */
@Keep
public class IdiomPjCell extends SelBean {
    private int id;
    private int row;
    private String word;
    private int initPos;
    private IdiomPjCell selWordCell;

    public IdiomPjCell() {
    }

    public IdiomPjCell(int id, int row, String word, int initPos) {
        this.id = id;
        this.row = row;
        this.word = word;
        this.initPos = initPos;
    }

    public String getAnswerWord() {
        return word;
    }

    /**
     * Row-major index: row 2, column 3 in a 5-column grid gives 2*5+3 = 13.
     */
    public int getGridPos(int cols) {
        return row * cols + id;
    }

    public boolean isEmptyCell() {
        return word == null;
    }

    public boolean isAlwaysShow() {
        return !isEmptyCell() && initPos == 1;
    }

    public boolean isWait2FillWord() {
        return !isEmptyCell() && !isAlwaysShow() && selWordCell == null;
    }

    public boolean isAnswerRight() {
        // Since && binds before ||, an always-shown cell counts as right with no pick. Otherwise
        // the placed cell's character must equal this one's.
        return isAlwaysShow() || selWordCell != null && word.equals(selWordCell.getAnswerWord());
    }

    /** The character the cell shows: its own when always shown, else the one filled in. */
    public String getSelWord() {
        if (isAlwaysShow()) return word;
        return selWordCell == null ? "" : selWordCell.getAnswerWord();
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    /**
     * Also clears the inherited selection flag, so the cell looks unpicked and a fill cell waits
     * to be filled again.
     */
    public void reset() {
        setSelected(false);
        selWordCell = null;
    }
}
