/*
 * Bean for one twister row, filled by TwisterDaoHelper. Unlike Riddle and Saying, it does not
 * extend BaseBean. Equality and hashing use only its des and key texts.
 */
package com.valtaza.riddle.lib.model.bean;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * 脑筋急转弯：题目与答案
 */
@Keep
public class Twister {
    private long twisterId;
    private String twisterDes;
    private String twisterKey;
    private String twisterKind;

    public long getTwisterId() {
        return twisterId;
    }

    public void setTwisterId(long twisterId) {
        this.twisterId = twisterId;
    }

    public void setTwisterDes(String twisterDes) {
        this.twisterDes = twisterDes;
    }

    public void setTwisterKey(String twisterKey) {
        this.twisterKey = twisterKey;
    }

    public String getTwisterKind() {
        return twisterKind;
    }

    public void setTwisterKind(String twisterKind) {
        this.twisterKind = twisterKind;
    }

    public String getTwisterDes() {
        return twisterDes;
    }

    public String getTwisterKey() {
        return twisterKey;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Twister && Objects.equals(((Twister) o).twisterDes, twisterDes)
                && Objects.equals(((Twister) o).twisterKey, twisterKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(twisterDes, twisterKey);
    }
}
