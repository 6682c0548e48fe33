/*
 * onResult shows a freshly loaded round and restarts the countdown; onItemClick judges a tapped
 * choice against the game's answer. Both reach into the fragment's package fields directly, so
 * those fields must be set before either callback runs.
 */
package com.valtaza.idiom.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * The guess game's picks (the right one wins the round, a wrong one is marked) and its rounds as they load.
 */
final class GuessListener implements OnItemClickListener, IRetCallback<List<Idiom>> {
    private final IdiomGuessFragment fragment;

    GuessListener(IdiomGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        fragment.mGuessAdapter.onClick(position);
        // Idiom.equals compares ids, so a choice matches when it is the same row as the answer.
        if (fragment.mGuessAdapter.getItem(position).equals(fragment.mGame.getAnswerIdiom())) {
            fragment.mSoundManager.playPass();
            fragment.showGameRetDialog(true);
        } else {
            fragment.mSoundManager.playError();
        }
    }

    @Override
    public void onResult(List<Idiom> list) {
        // Returning here leaves the previous round on screen, since the game also keeps its old
        // answer when a load is empty.
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort(R.string.str_no_data);
            return;
        }
        // The game picked this answer from the same list just before calling back, so it is among
        // the choices set below.
        Idiom answer = fragment.mGame.getAnswerIdiom();
        fragment.mTopBinding.tvExplanation.setText(answer.getExplanation());
        fragment.mGuessAdapter.setNewInstance(list);
        fragment.mGuessAdapter.setAnswerIdiom(answer);
        fragment.restartCountDownTime();
    }
}
