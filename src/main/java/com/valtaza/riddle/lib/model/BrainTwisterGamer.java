/*
 * Serves brain-twister puzzles loaded from an encrypted asset, both as a list filtered by answer
 * length for play and as a full list in reverse order, and builds shuffled answer-character
 * options. The parsed list is cached in the static field of BrainTwisterDataHolder, so the asset
 * is read, decrypted and parsed once and reused after that. This singleton keeps its own filtered
 * and reversed copies of that cached list. Either getter fills both copies through initData when
 * its own list is empty, and setAnswerMaxLen empties the filtered list so that the next
 * getTwisters call filters again.
 */
package com.valtaza.riddle.lib.model;

import app.callback.BrainTwisterDataHolder;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.riddle.lib.model.bean.BrainTwister;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.AESUtil;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RandomUtil;

@Keep
public class BrainTwisterGamer {
    private List<BrainTwister> mTwisters = new ArrayList<>();
    private List<BrainTwister> mAllTwisters = new ArrayList<>();
    /**
     * Inclusive upper bound on getAnswerValidCharLen for a twister to enter mTwisters.
     */
    private int answerMaxLen = 6;

    private static BrainTwisterGamer sInstance;

    private BrainTwisterGamer() {
    }

    /**
     * Synchronized so two threads calling first at the same time cannot each create an instance.
     */
    public static synchronized BrainTwisterGamer getInstance() {
        if (sInstance == null) {
            sInstance = new BrainTwisterGamer();
        }
        return sInstance;
    }

    /**
     * Both lists are cleared before refilling, so repeated calls never duplicate entries;
     * mAllTwisters ends up holding every twister with the last one first.
     */
    private void initData() {
        if (BrainTwisterDataHolder.twisters == null) {
            List<BrainTwister> temp = GsonUtils.fromJson(AESUtil.decrypt(AssetUtil.readFile2Str("twister.json")),
                    new TypeToken<List<BrainTwister>>() {
                    }.getType());
            BrainTwisterDataHolder.twisters = temp;
        }
        List<BrainTwister> src = BrainTwisterDataHolder.twisters;
        mTwisters.clear();
        for (BrainTwister brainTwister : src) {
            if (brainTwister.getAnswerValidCharLen() <= answerMaxLen) {
                mTwisters.add(brainTwister);
            }
        }
        mAllTwisters.clear();
        mAllTwisters.addAll(src);
        Collections.reverse(mAllTwisters);
    }

    public List<BrainTwister> getAllTwisters() {
        if (mAllTwisters.size() == 0) {
            initData();
        }
        return mAllTwisters;
    }

    /**
     * Starts from the puzzle's own answer characters, then adds characters not yet held from the
     * following puzzles in the filtered list. At the end of the list it wraps to index 0, and it
     * stops once num strings are held or the walk returns to the puzzle. For example, at index 3
     * of 5 it visits 4, 0, 1, 2 and stops at 3. The result is shuffled, and it keeps more than num
     * strings if the answer alone already has more.
     */
    public List<String> getOptionChars(@NonNull BrainTwister brainTwister, int num) {
        List<String> optionStrs = new ArrayList<>();
        optionStrs.addAll(brainTwister.getAnswerChars());

        List<BrainTwister> twisters = getTwisters();
        int idx = twisters.indexOf(brainTwister);
        int searchIdx = idx + 1;
        while (true) {
            if (searchIdx == idx) {
                break;
            }
            if (optionStrs.size() >= num) {
                break;
            }
            if (searchIdx >= twisters.size()) {
                searchIdx = 0;
                continue;
            }
            BrainTwister t = twisters.get(searchIdx);
            for (String answerChar : t.getAnswerChars()) {
                if (!optionStrs.contains(answerChar)) {
                    optionStrs.add(answerChar);
                }
                if (optionStrs.size() >= num) {
                    break;
                }
            }
            searchIdx++;
        }
        return RandomUtil.randomSortList(optionStrs);
    }

    /**
     * Draws from the full list, not the length-filtered one, and passes num - 1 as the count with
     * the given puzzle to RandomUtil.randomGetItems.
     */
    public List<BrainTwister> getOptionTwisters(@NonNull BrainTwister brainTwister, int num) {
        return RandomUtil.randomGetItems(getAllTwisters(), brainTwister, num - 1);
    }

    /**
     * Returns a copy, so callers may change it without touching mTwisters; if no twister passes
     * the length filter, every call runs initData again.
     */
    public List<BrainTwister> getTwisters() {
        if (mTwisters.size() == 0) {
            initData();
        }
        return new ArrayList<>(mTwisters);
    }

    public void setAnswerMaxLen(int answerMaxLen) {
        this.answerMaxLen = answerMaxLen;
        // the filtered list is built again, with the new length, when next asked for
        mTwisters.clear();
    }
}
