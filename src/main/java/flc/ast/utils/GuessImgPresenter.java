/*
 * Runs one guessing round for a GuessImgView in either TV or actor mode. showCurTvActor builds 15
 * answer options for the current entry. checkAnswer compares the pick with the entry's name and
 * raises the saved pass count when the answer is right. next moves to the following entry in the
 * data list for the mode, or reports that every pass is complete. The current entry and the guess
 * type are shared state, and view callbacks fire only while a view is attached.
 */
package flc.ast.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.GtOptionGenerator;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.ui.GuessImgView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public class GuessImgPresenter extends APresenter<GuessImgView> {

    private GuessType mGuessType;
    private TvActorBean mShowActorBean;

    private final static int OPTION_COUNT = 15;

    public GuessImgPresenter(@NonNull GuessType guessType, @NonNull TvActorBean showTvActor) {
        mGuessType = guessType;
        mShowActorBean = showTvActor;
    }

    public void checkAnswer(@NonNull String answer) {
        // The answer must match the entry's name exactly, including case.
        boolean isRight = answer.equals(mShowActorBean.name);
        if (isRight) {
            if (mGuessType == GuessType.TV) {
                int maxPass = com.valtaza.guesstv.lib.module.util.GtPrefUtil.getTvPass();
                // The unlocked pass is the entry id plus one; for example, solving id 4 gives 5,
                // and it is saved only when it is above the stored maximum, so replaying an
                // earlier entry never lowers progress.
                int cur = mShowActorBean.id + 1;
                if (cur > maxPass) {
                    com.valtaza.guesstv.lib.module.util.GtPrefUtil.saveTvPass(cur);
                }
            } else {
                int maxPass = com.valtaza.guesstv.lib.module.util.GtPrefUtil.getActorPass();
                int cur = mShowActorBean.id + 1;
                if (cur > maxPass) {
                    com.valtaza.guesstv.lib.module.util.GtPrefUtil.saveActorPass(cur);
                }
            }
        }
        if (isViewAttached()) {
            view.onCheckAnswerRet(isRight);
        }
    }

    public GuessType getGuessType() {
        return mGuessType;
    }

    public void next() {
        List<TvActorBean> datas;
        if (mGuessType == GuessType.TV) {
            datas = GtDataProvider.getTvData();
        } else {
            datas = GtDataProvider.getActorData();
        }
        // The position comes from indexOf in the list for the current mode; at the last index the
        // view is told that all passes are complete and the current entry stays unchanged.
        int i = datas.indexOf(mShowActorBean);
        if (i == datas.size() - 1) {
            if (isViewAttached()) {
                view.onCompleteAllPass();
            }
            return;
        }
        mShowActorBean = datas.get(i + 1);
        showCurTvActor();
    }

    public void showCurTvActor() {
        List<String> selOpStrs = GtOptionGenerator.generateOptions(mGuessType, mShowActorBean, OPTION_COUNT);
        List<GuessOption> selOpList = new ArrayList<>();
        // A null option list still leads to the entry being shown, with an empty option list.
        if (selOpStrs != null) {
            for (String op : selOpStrs) {
                GuessOption option = new GuessOption();
                option.content = op;
                selOpList.add(option);
            }
        }
        if (isViewAttached()) {
            view.onShowCurTvActor(mShowActorBean, selOpList);
        }
    }
}
