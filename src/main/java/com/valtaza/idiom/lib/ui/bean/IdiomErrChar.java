/*
 * Holds one character as a word string together with an error status that callers change through
 * setStatus, and extends SelBean.
 */
package com.valtaza.idiom.lib.ui.bean;

import status.ErrCharStatus;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class IdiomErrChar extends SelBean {
    private String word;
    /**
     * Starts as NONE until a caller sets another status.
     */
    private ErrCharStatus status = ErrCharStatus.NONE;

    public IdiomErrChar(String word) {
        this.word = word;
    }

    public ErrCharStatus getStatus() {
        return status;
    }

    public String getWord() {
        return word;
    }

    public void setStatus(ErrCharStatus status) {
        this.status = status;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
