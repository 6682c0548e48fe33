/*
 * Shows the answer options of the guess round, each labelled by its position, and marks the
 * options the player has picked. onClick records a pick and redraws that row, and convert paints
 * picked rows right or wrong by comparing each with mAnswerIdiom. setAnswerIdiom starts a new
 * question by clearing the picks.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ItemIdiomGuessBinding;
import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

@Keep
public class IdiomGuessAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomGuessBinding> {

    /**
     * Labels are looked up by adapter position, so rows 0 to 3 read A to D.
     */
    private static final String[] LETTERS = new String[]{"A", "B", "C", "D"};
    /**
     * Positions picked during the current question; each position is stored only once.
     */
    private List<Integer> mSelPosList = new ArrayList<>();
    private Idiom mAnswerIdiom;

    public IdiomGuessAdapter() {
        super(R.layout.item_idiom_guess_lib, 0);
    }

    public void onClick(int position) {
        // A second tap on the same option is ignored, so its row is not redrawn again.
        if (!mSelPosList.contains(position)) {
            mSelPosList.add(position);
            notifyItemChanged(position);
        }
    }

    public void setAnswerIdiom(Idiom answerIdiom) {
        mAnswerIdiom = answerIdiom;
        mSelPosList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomGuessBinding> holder, Idiom idiom) {
        int position = holder.getAdapterPosition();
        ItemIdiomGuessBinding guessBinding = holder.getDataBinding();
        guessBinding.tvLetter.setText(LETTERS[position]);
        String word = idiom.getWord();
        guessBinding.tvWord.setText(word);
        if (mSelPosList.contains(position)) {
            guessBinding.tvLetter.setVisibility(View.INVISIBLE);
            guessBinding.ivResult.setVisibility(View.VISIBLE);
            // Correctness uses Idiom.equals against the answer passed to setAnswerIdiom.
            if (idiom.equals(mAnswerIdiom)) {
                guessBinding.getRoot().setBackgroundResource(R.drawable.shape_bg_idiom_guess_right);
                guessBinding.ivResult.setImageResource(R.drawable.ic_idiom_guess_right);
            } else {
                guessBinding.getRoot().setBackgroundResource(R.drawable.shape_bg_idiom_guess_error);
                guessBinding.ivResult.setImageResource(R.drawable.ic_idiom_guess_wrong);
            }
        } else {
            // Unpicked rows use the right-answer background and show the letter instead of the
            // result icon. Both are reset here because rows are recycled.
            guessBinding.getRoot().setBackgroundResource(R.drawable.shape_bg_idiom_guess_right);
            guessBinding.tvLetter.setVisibility(View.VISIBLE);
            guessBinding.ivResult.setVisibility(View.INVISIBLE);
        }
    }
}
