package flc.ast.view;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.idiom.lib.model.bean.IdiomImg;

import java.util.List;

import stark.common.basic.base.IView;

/**
 * The screen of the picture-idiom guess, as GuessIdiomPresenter drives it.
 */
public interface GuessIdiomView extends IView {
    void onShowCurIdiomImg(IdiomImg idiomImg, List<GuessOption> opts, int index);

    void onCheckAnswerRet(boolean ret);

    void onCompleteAllPass();
}
