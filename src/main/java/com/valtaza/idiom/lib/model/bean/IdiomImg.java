/*
 * Plain holder of one level's answer text, image name and image path.
 */
package com.valtaza.idiom.lib.model.bean;

import androidx.annotation.Keep;

/**
 * 看图猜成语的一关
 */
@Keep
public class IdiomImg {
    public String answer;
    public String imgName;
    public String imgPath;
}
