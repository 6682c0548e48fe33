package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * 成语拼接的一个格子：第 row 行第 id 列的字
 */
@Keep
public class IdiomPjCell extends SelBean {
    private int id;
    private int row;
    private String word;
    private int initPos;

    public IdiomPjCell(int id, int row, String word, int initPos) {
        this.id = id;
        this.row = row;
        this.word = word;
        this.initPos = initPos;
    }

    public String getAnswerWord() {
        return word;
    }

    public int getGridPos(int cols) {
        return row * cols + id;
    }

    public void reset() {
        setSelected(false);
    }
}
