/*
 * Holds the current level's bean and guess type for GuessImgFragment. showCurTvActor asks
 * GtOptionGenerator for 21 candidate strings and wraps each one as a GuessOption. checkAnswer
 * compares the joined input to the bean's name and, when it is right, raises the saved level for
 * the current mode. next moves to the following bean in that mode's list, or reports that all
 * levels are done. Results reach the view only while it is attached.
 */
package com.valtaza.guesstv.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public class GuessImgPresenter extends APresenter<GuessImgView> {
    /**
     * The number of candidates requested per level, which fills the fragment's seven-column grid
     * as three rows.
     */
    private static final int OPTION_COUNT = 21;

    private GuessType mGuessType;
    private TvActorBean mShowActorBean;

    public GuessImgPresenter(@NonNull GuessType guessType, @NonNull TvActorBean tvActorBean) {
        mGuessType = guessType;
        mShowActorBean = tvActorBean;
    }

    public GuessType getGuessType() {
        return mGuessType;
    }

    public void showCurTvActor() {
        List<String> optionList = GtOptionGenerator.generateOptions(mGuessType, mShowActorBean, OPTION_COUNT);
        List<GuessOption> data = new ArrayList<>();
        // A null list from the generator gives an empty candidate grid.
        if (optionList != null) {
            for (String s : optionList) {
                GuessOption optionBean = new GuessOption();
                optionBean.content = s;
                data.add(optionBean);
            }
        }
        if (isViewAttached()) {
            view.onShowCurTvActor(mShowActorBean, data);
        }
    }

    public void checkAnswer(@NonNull String input) {
        // An exact, case-sensitive match against the bean's name.
        boolean right = input.equals(mShowActorBean.name);
        if (right) {
            if (mGuessType == GuessType.TV) {
                int tvPass = GtPrefUtil.getTvPass();
                // Solving the level with id 5 unlocks level 6, and the stored value is written
                // only when it grows.
                int curPassPlayNum = (mShowActorBean.id + 1);
                if (curPassPlayNum > tvPass) {
                    GtPrefUtil.saveTvPass(curPassPlayNum);
                }
            } else {
                int actorPass = GtPrefUtil.getActorPass();
                int curPassPlayNum = (mShowActorBean.id + 1);
                if (curPassPlayNum > actorPass) {
                    GtPrefUtil.saveActorPass(curPassPlayNum);
                }
            }
        }
        if (isViewAttached()) {
            view.onCheckAnswerRet(right);
        }
    }

    public void next() {
        boolean completeAllPass = false;
        List<TvActorBean> data;
        if (mGuessType == GuessType.TV) {
            data = GtDataProvider.getTvData();
        } else {
            data = GtDataProvider.getActorData();
        }
        // The position comes from indexOf, so the bean must equal an element of the provider list.
        int curIndex = data.indexOf(mShowActorBean);
        // On the last element, e.g. index 49 of 50, the game ends instead of advancing.
        if (curIndex == data.size() - 1) {
            completeAllPass = true;
        }

        if (completeAllPass) {
            if (isViewAttached()) {
                view.onCompleteAllPass();
            }
        } else {
            curIndex++;
            // The presenter replaces its own current bean, so later checkAnswer calls score the
            // new level.
            mShowActorBean = data.get(curIndex);
            showCurTvActor();
        }
    }
}
