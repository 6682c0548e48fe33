package com.valtaza.guesstv.lib.module.bean;

import androidx.annotation.Keep;

/**
 * 一关：要猜的电视剧或演员，id 是关卡号，imgName 是它的图片。
 */
@Keep
public class TvActorBean {
    public int id;
    public String name;
    public String imgName;
}
