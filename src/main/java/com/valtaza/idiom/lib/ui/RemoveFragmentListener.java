/*
 * Drives the remove round of IdiomRemoveFragment. onResult loads a fresh pool of characters and
 * empty answer slots. Each tap in onItemClick moves the tapped character into the next slot and
 * hides its tile. When the last slot fills, the joined slots go to mGame.checkAnswerRight with a
 * GameResultCallback.
 */
package com.valtaza.idiom.lib.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.LayoutIdiomRemoveBottomBinding;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.util.IdiomGameUtil;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class RemoveFragmentListener implements OnItemClickListener, IRetCallback {
    public final IdiomRemoveFragment fragment;

    public RemoveFragmentListener(IdiomRemoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IdiomRemoveFragment fragment = this.fragment;
        int selPosition = fragment.mSelCharAdapter.getSelPosition();
        // A selPosition equal to the slot count means every slot is filled, so further taps are
        // dropped until the answer is judged or the round is reset.
        if (selPosition >= fragment.mSelCharAdapter.getRealDataCount()) {
            return;
        }

        String item = fragment.mRmCharAdapter.getItem(position);
        fragment.mSelCharAdapter.setData(selPosition, item);
        // Advancing before the full-check is what lets a four-slot row reach 4 ==
        // getRealDataCount() on the fourth tap.
        fragment.mSelCharAdapter.setSelPosition(selPosition + 1);
        view.setVisibility(View.INVISIBLE);
        // Recording the position lets IdiomRmCharAdapter keep this tile hidden when it redraws.
        fragment.mRmCharAdapter.addHidePos(position);
        if (fragment.mSelCharAdapter.getSelPosition() == fragment.mSelCharAdapter.getRealDataCount()) {
            // 已经选满，后续算一次提交
            String idiom = fragment.mSelCharAdapter.concatItemsToIdiom();
            // Filling the last slot skips the click sound; the outcome is handled by the callback
            // instead.
            fragment.mGame.checkAnswerRight(idiom, new GameResultCallback(this, 2));
            return;
        }
        fragment.mSoundManager.playClick();
    }

    @Override
    public void onResult(Object data) {
        List<Idiom> list = (List<Idiom>) data;
        if (list == null || list.size() == 0) {
            com.blankj.utilcode.util.T.c(R.string.idiom_tip_load_data_err);
            return;
        }

        List<String> randomChar = IdiomGameUtil.getRandomChar(list);
        IdiomRemoveFragment fragment = this.fragment;
        fragment.mRmCharAdapter.setNewInstance(randomChar);
        // reset runs after setNewInstance so the hidden positions and any pending tip from the
        // last round are cleared, since the new tiles reuse the same positions.
        fragment.mRmCharAdapter.reset();
        fragment.mSelCharAdapter.setNewInstance(fragment.initSelAdapterDatas());
        // setSelPosition does not refresh when the position is already 0, but setNewInstance has
        // already redrawn the slots.
        fragment.mSelCharAdapter.setSelPosition(0);
        ((LayoutIdiomRemoveBottomBinding) fragment.mBottomBinding).resultView.setVisibility(View.INVISIBLE);
        fragment.restartCountDownTime();
    }
}
