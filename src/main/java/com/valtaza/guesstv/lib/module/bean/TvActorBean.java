package com.valtaza.guesstv.lib.module.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 一关：要猜的电视剧或演员，id 是关卡号，imgName 是它的图片。
 * A bean that came through an Intent or a Bundle is a copy: it equals the data's bean of the same id.
 */
@Keep
public class TvActorBean implements Serializable {
    public int id;
    public String name;
    public String imgName;

    @Override
    public boolean equals(Object o) {
        return o instanceof TvActorBean && ((TvActorBean) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
