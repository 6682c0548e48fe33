/*
 * Lists the idiom dictionary and filters it either by a search keyword or by a first letter picked
 * on the index bar. A keyword query runs once at start and on each search-icon click, and the
 * search field also gets a KeyWordTextWatcher. Letter picks go to the adapter's
 * queryByFirstLetter. Tapping a row opens IdiomDetailActivity for that idiom.
 */
package com.valtaza.idiom.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.FragmentIdiomDicBinding;
import com.valtaza.idiom.lib.model.IdiomLetters;
import com.valtaza.idiom.lib.ui.adapter.IdiomDicAdapter;

import java.util.Arrays;

import stark.common.basic.base.BaseNoModelFragment;

public class IdiomDicFragment extends BaseNoModelFragment<FragmentIdiomDicBinding> {

    private IdiomDicAdapter mDicAdapter;

    public IdiomDicFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_idiom_dic;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvIdiom.setLayoutManager(layoutManager);

        IdiomDicAdapter adapter = new IdiomDicAdapter();
        this.mDicAdapter = adapter;
        adapter.setOnItemClickListener(this);
        mDataBinding.rvIdiom.setAdapter(adapter);
        // Runs the first query with whatever the search box holds, so the list is filled before
        // any input.
        queryByKeyWord();

        mDataBinding.etSearch.addTextChangedListener(new KeyWordTextWatcher(this));

        mDataBinding.ivSearch.setOnClickListener(v -> onSearchClick(this, v));

        mDataBinding.indexBar.setLetters(Arrays.asList(IdiomLetters.letters));
        mDataBinding.indexBar.setOnDrawLetterBgListener(new LetterBgListener(this));
        mDataBinding.indexBar.setOnLetterChangeListener((pos, letter) -> onLetterSelected(this, pos, letter));
    }

    // Entry point for the click listener created in initView
    public static void onSearchClick(IdiomDicFragment fragment, View view) {
        fragment.handleSearchClick(view);
    }

    private void handleSearchClick(View view) {
        queryByKeyWord();
    }

    /**
     * Trims the typed text before querying, then clears the index bar so no letter stays selected
     * while keyword results are listed.
     */
    final void queryByKeyWord() {
        String keyWord = mDataBinding.etSearch.getText().toString().trim();
        mDicAdapter.queryByKeyWord(keyWord);
        mDataBinding.indexBar.clearIndex();
    }

    // Entry point for the letter change listener created in initView
    public static void onLetterSelected(IdiomDicFragment fragment, int pos, String letter) {
        fragment.handleLetterSelected(pos, letter);
    }

    private void handleLetterSelected(int position, String letter) {
        // Position 0 on the index bar sends an empty letter instead of the label drawn there.
        if (position == 0) letter = "";
        mDicAdapter.queryByFirstLetter(letter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        // The item is read from mDicAdapter rather than from the callback's adapter argument; both
        // refer to the adapter set in initView.
        IdiomDetailActivity.start(getContext(), mDicAdapter.getItem(position));
    }
}
