/*
 * next asks IdiomDbHelper for four random idioms and records one of them as the answer, which
 * getAnswerIdiom later returns.
 */
package com.valtaza.idiom.lib.model.game;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.List;
import java.util.Random;

import stark.common.basic.inf.IRetCallback;

/**
 * 猜成语：每一轮随机取四个成语，其中一个是答案，题目是答案的释义。
 */
public class IdiomGuessGame {
    private static final int OPTION_COUNT = 4;
    private final Random mRandom = new Random();
    private Idiom mAnswerIdiom;

    /** Loads the next round's choices; the answer is chosen before the callback runs. */
    public void next(IRetCallback<List<Idiom>> callback) {
        IdiomDbHelper.randomGet(null, OPTION_COUNT, list -> {
            // On a null or empty result, the previous answer stays, and the callback still
            // receives that list.
            if (list != null && list.size() > 0) {
                // nextInt(size) gives 0 to size-1, so 0 to 3 for four options.
                mAnswerIdiom = list.get(mRandom.nextInt(list.size()));
            }
            callback.onResult(list);
        });
    }

    public Idiom getAnswerIdiom() {
        return mAnswerIdiom;
    }
}
