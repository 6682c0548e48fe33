/*
 * Bean for one riddle row: an id, des, key, kind and remark, with plain getters and setters. It
 * extends BaseBean, so RiddleSayingPlayActivity can pass it as a serializable intent extra. @Keep
 * stops shrinking from removing or renaming it.
 */
package com.valtaza.riddle.lib.model.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * 谜语：谜面、谜底、类别和提示（如“打一字”）
 */
@Keep
public class Riddle extends BaseBean {
    /**
     * A long id, so the default of 0 stands until setRiddleId is called.
     */
    private long riddleId;
    private String riddleDes;
    private String riddleKey;
    private String riddleKind;
    private String riddleRemark;

    public long getRiddleId() {
        return riddleId;
    }

    public void setRiddleId(long riddleId) {
        this.riddleId = riddleId;
    }

    public String getRiddleDes() {
        return riddleDes;
    }

    public void setRiddleDes(String riddleDes) {
        this.riddleDes = riddleDes;
    }

    /**
     * RiddleSelectionAdapter shows this value as the text of a choice.
     */
    public String getRiddleKey() {
        return riddleKey;
    }

    public void setRiddleKey(String riddleKey) {
        this.riddleKey = riddleKey;
    }

    public String getRiddleKind() {
        return riddleKind;
    }

    public void setRiddleKind(String riddleKind) {
        this.riddleKind = riddleKind;
    }

    public String getRiddleRemark() {
        return riddleRemark;
    }

    public void setRiddleRemark(String riddleRemark) {
        this.riddleRemark = riddleRemark;
    }
}
