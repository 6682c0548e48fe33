/*
 * Only afterTextChanged acts, so every edit, whether typed or deleted, calls the fragment's
 * queryByKeyWord.
 */
package com.valtaza.idiom.lib.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches the dictionary again each time its keyword changes.
 */
final class KeyWordTextWatcher implements TextWatcher {
    private final IdiomDicFragment fragment;

    KeyWordTextWatcher(IdiomDicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once the change has been applied, so anything that reads the field sees the full
        // new keyword.
        fragment.queryByKeyWord();
    }
}
