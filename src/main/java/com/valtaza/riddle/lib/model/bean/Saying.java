/*
 * Bean for one saying row: id, des, key and kind, with plain getters and setters. As a BaseBean it
 * travels as a serializable intent extra. SayingDaoHelper fills it from the saying table's columns
 * of the same names.
 */
package com.valtaza.riddle.lib.model.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * 歇后语：前半句、后半句和类别
 */
@Keep
public class Saying extends BaseBean {
    private long sayingId;
    private String sayingDes;
    private String sayingKey;
    private String sayingKind;

    public long getSayingId() {
        return sayingId;
    }

    public void setSayingId(long sayingId) {
        this.sayingId = sayingId;
    }

    public String getSayingDes() {
        return sayingDes;
    }

    public void setSayingDes(String sayingDes) {
        this.sayingDes = sayingDes;
    }

    /**
     * RiddleSelectionAdapter shows this value as a choice's text.
     */
    public String getSayingKey() {
        return sayingKey;
    }

    public void setSayingKey(String sayingKey) {
        this.sayingKey = sayingKey;
    }

    public String getSayingKind() {
        return sayingKind;
    }

    public void setSayingKind(String sayingKind) {
        this.sayingKind = sayingKind;
    }
}
