/*
 * Drives the picture-idiom guess over the fixed list from IdiomGuessImgProvider, tracking the item
 * on show. showCurIdiomImg builds the answer options and sends them to the view, checkAnswer
 * compares a guess and may raise the saved highest level, and next advances one item or reports
 * that all levels are done. Each view call happens only while a view is attached, so calls made
 * while detached change state but notify nothing.
 */
package flc.ast.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.idiom.lib.model.IdiomGuessImgProvider;
import com.valtaza.idiom.lib.model.bean.IdiomImg;

import flc.ast.view.GuessIdiomView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public class GuessIdiomPresenter extends APresenter<GuessIdiomView> {

    /**
     * The item on show; it changes only in next.
     */
    private IdiomImg mShowIdiomImg;
    /**
     * Positions in this list give both the level index sent to the view and the level number saved
     * as progress.
     */
    private List<IdiomImg> mBeans;

    private final static int OPTION_COUNT = 15;

    public GuessIdiomPresenter(@NonNull IdiomImg idiomImg) {
        mShowIdiomImg = idiomImg;
        mBeans = IdiomGuessImgProvider.getIdiomImgList();
    }

    public void checkAnswer(@NonNull String answer) {
        // An exact, case-sensitive match against the stored answer.
        boolean isRight = answer.equals(mShowIdiomImg.answer);
        if (isRight) {
            int maxPass = GtPrefUtil.getIdiomPass();
            // the level after this one (levels are numbered from 1) is now open
            int cur = mBeans.indexOf(mShowIdiomImg) + 2;
            // Example: solving the item at index 4 gives cur 6. It is saved only if it exceeds the
            // stored value, so replaying an earlier level never lowers progress.
            if (cur > maxPass) {
                GtPrefUtil.saveIdiomPass(cur);
            }
        }
        if (isViewAttached()) {
            view.onCheckAnswerRet(isRight);
        }
    }

    public void next() {
        int i = mBeans.indexOf(mShowIdiomImg);
        // On the last item, next reports completion and keeps the current item. If the item is not
        // in the list, indexOf gives -1 and the first item is shown, unless the list is empty,
        // where -1 equals size - 1 and completion is reported.
        if (i == mBeans.size() - 1) {
            if (isViewAttached()) {
                view.onCompleteAllPass();
            }
            return;
        }
        mShowIdiomImg = mBeans.get(i + 1);
        showCurIdiomImg();
    }

    public void showCurIdiomImg() {
        // Asks for 15 options built around the correct answer.
        List<String> selOpStrs = IdiomGuessImgProvider.generateSelOption(mShowIdiomImg.answer, OPTION_COUNT);
        List<GuessOption> selOpList = new ArrayList<>();
        // A null result gives the view an empty option list, but the view is still called.
        if (selOpStrs != null) {
            for (String op : selOpStrs) {
                GuessOption option = new GuessOption();
                option.content = op;
                selOpList.add(option);
            }
        }
        if (isViewAttached()) {
            // The index is zero-based, one less than the level number saved in checkAnswer.
            view.onShowCurIdiomImg(mShowIdiomImg, selOpList, mBeans.indexOf(mShowIdiomImg));
        }
    }
}
