/*
 * Tracks one board character; a move counts only once a previous position has been recorded and
 * differs from the current one.
 */
package com.valtaza.idiom.lib.xx;

import androidx.annotation.Keep;

/**
 * 成语消消的一个字：number 是它在关卡成语中的序号（从 1 起，每四个一个成语），x、y 是它在棋盘上的列和行；
 * preX、preY 是移动前的位置，没有移动时为 -1。
 */
@Keep
public class IdiomXxCharCell {
    public String word;
    public int number;
    public int x;
    public int y;
    public int preX = -1;
    public int preY = -1;

    public boolean isCellPosChanged() {
        // For example, a previous position of (2,3) and a current one of (2,4) gives true.
        return preX != -1 && (preX != x || preY != y);
    }
}
