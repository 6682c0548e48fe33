/*
 * A selectable character option whose content is compared with a slot's expected character.
 */
package com.valtaza.guesstv.lib.module.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class GuessOption extends SelBean {
    public String content;
}
