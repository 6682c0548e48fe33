/*
 * Guess-the-idiom page. initData builds an IdiomGuessGame and a vertical, spaced list backed by
 * IdiomGuessAdapter, then starts the first round by calling onClickNext. Each next click calls
 * mGame.next with a new GuessListener bound to this fragment, and list item clicks also go to a
 * GuessListener.
 */
package com.valtaza.idiom.lib.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.LayoutIdiomGuessBottomBinding;
import com.valtaza.idiom.lib.databinding.LayoutIdiomGuessTopBinding;
import com.valtaza.idiom.lib.model.game.IdiomGuessGame;
import com.valtaza.idiom.lib.ui.adapter.IdiomGuessAdapter;
import com.valtaza.idiom.lib.ui.base.BaseIdiomSubPageFragment;

import flc.ast.activity.SpacingItemDecoration;

public class IdiomGuessFragment extends BaseIdiomSubPageFragment<LayoutIdiomGuessTopBinding, LayoutIdiomGuessBottomBinding> {

    IdiomGuessAdapter mGuessAdapter;

    IdiomGuessGame mGame;

    @Override
    public int getTopLayoutId() {
        return R.layout.layout_idiom_guess_top;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.layout_idiom_guess_bottom;
    }

    @Override
    public int getTitleImgId() {
        return R.drawable.ic_idiom_fgm_title_guess;
    }

    @Override
    public void initData() {
        // The game must exist before onClickNext runs at the end of initData.
        mGame = new IdiomGuessGame();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBottomBinding.rvIdiom.setLayoutManager(layoutManager);
        mBottomBinding.rvIdiom.addItemDecoration(new SpacingItemDecoration());
        IdiomGuessAdapter guessAdapter = new IdiomGuessAdapter();
        guessAdapter.setOnItemClickListener(new GuessListener(this));
        mGuessAdapter = guessAdapter;
        mBottomBinding.rvIdiom.setAdapter(guessAdapter);
        // Reuses the next-button path, so the first round starts the same way as every later one.
        onClickNext();
    }

    @Override
    public void onClickNext() {
        mGame.next(new GuessListener(this));
    }

}
