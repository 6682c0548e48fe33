/*
 * Drives the pinyin round of IdiomPyFragment. onResult sets up a round by showing the answer's
 * pinyin and a grid of its characters. onItemClick checks each tapped character against mGame,
 * recolours the tile and plays a sound. When the round is over, it shows the explanation and the
 * result dialog.
 */
package com.valtaza.idiom.lib.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.LayoutIdiomPyTopBinding;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.util.IdiomGameUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public final class PyFragmentListener implements OnItemClickListener, IRetCallback {
    public final IdiomPyFragment fragment;

    public PyFragmentListener(IdiomPyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IdiomPyFragment fragment = this.fragment;
        // Taps after the round ends, and taps on a tile already tagged right by onClickChar, are
        // ignored, so a right answer is never counted twice. Tiles marked wrong carry a false tag
        // and can be tapped again.
        if (fragment.mGame.isThisRoundOver() || fragment.mPyCharAdapter.isRightClickedView(view)) {
            return;
        }

        String item = fragment.mPyCharAdapter.getItem(position);
        boolean rightChar = fragment.mGame.checkClickRightChar(item);
        fragment.mPyCharAdapter.onClickChar(view, rightChar);
        if (rightChar) {
            // This tap may finish the round, so the pass sound and dialog replace the plain click
            // sound.
            if (fragment.mGame.isThisRoundOver()) {
                fragment.showOrHideExplain(true);
                fragment.showGameRetDialog(true);
                fragment.mSoundManager.playPass();
                return;
            }
            fragment.mSoundManager.playClick();
            return;
        }
        fragment.mSoundManager.playError();
    }

    @Override
    public void onResult(Object data) {
        List<Idiom> list = (List<Idiom>) data;
        // Only whether the loaded list is empty is checked here; the round's characters come from
        // the answer idiom held by mGame.
        if (list == null || list.size() == 0) {
            com.blankj.utilcode.util.T.c(R.string.idiom_tip_load_data_err);
            return;
        }

        IdiomPyFragment fragment = this.fragment;
        Idiom idiom = fragment.mGame.getAnswerIdiom();
        ArrayList<Idiom> tmpList = new ArrayList<>();
        tmpList.add(idiom);
        // Wrapping the answer in a one-element list makes getRandomChar work on that idiom's
        // characters alone.
        List<String> randomChar = IdiomGameUtil.getRandomChar(tmpList);
        ((LayoutIdiomPyTopBinding) fragment.mTopBinding).tvPinyin.setText(idiom.getPinyin());
        fragment.mPyCharAdapter.setNewInstance(randomChar);
        fragment.showOrHideExplain(false);
        // The countdown restarts only after the pinyin and the character grid are in place.
        fragment.restartCountDownTime();
    }
}
