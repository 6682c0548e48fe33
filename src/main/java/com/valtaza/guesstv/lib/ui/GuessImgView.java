/*
 * Callbacks from GuessImgPresenter to its screen: a new level with its candidates, the result of
 * an answer check, and the end of all levels.
 */
package com.valtaza.guesstv.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

@Keep
public interface GuessImgView extends IView {
    void onShowCurTvActor(@NonNull TvActorBean tvActorBean, @NonNull List<GuessOption> data);

    /**
     * Called only after every slot is filled and the joined answer has been compared.
     */
    void onCheckAnswerRet(boolean success);

    void onCompleteAllPass();
}
