/*
 * One answer slot: holds its expected character and the option placed in it, and reports whether
 * it is filled and whether it is correct.
 */
package com.valtaza.guesstv.lib.module.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * 猜词选项的信息
 */
@Keep
public class GuessSelOption extends SelBean {
    // 答案文字
    public String rightContent;
    // 填的答案
    public GuessOption option;

    public boolean hasFilled() {
        return option != null;
    }

    /**
     * A null on either side counts as wrong, not as a match.
     */
    public boolean isFillRight() {
        if (option == null) {
            return false;
        }
        if (option.content != null && rightContent != null) {
            return option.content.equals(rightContent);
        }
        return false;
    }
}
