/*
 * One song question from the song asset: its title, which supplies the answer characters, and its
 * image path.
 */
package com.valtaza.guesstv.lib.module.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * 猜歌信息
 */
@Keep
public class ImgSongBean extends BaseBean {
    public int id;
    // 歌曲名称
    public String title;
    // 图片路径
    public String image;
}
