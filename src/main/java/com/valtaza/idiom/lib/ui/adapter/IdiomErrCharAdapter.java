/*
 * Splits an IdiomErr question into one entry per char and shows them as a grid of single-character
 * items through MixedItemProvider.
 */
package com.valtaza.idiom.lib.ui.adapter;

import app.ui.provider.MixedItemProvider;

import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdiomErrCharAdapter extends StkProviderMultiAdapter<IdiomErrChar> {

    public IdiomErrCharAdapter() {
        super(4);
        addItemProvider(new MixedItemProvider(2));
    }

    public void setQuestionCharData(IdiomErr idiomErr) {
        List<IdiomErrChar> list = new ArrayList<>();
        int len = 1;
        String question = idiomErr.getQuestion();
        // With len 1, each step takes substring(i, i + 1), so a four-char question gives four
        // items.
        for (int i = 0; i < question.length(); i += len) {
            IdiomErrChar errChar = new IdiomErrChar(question.substring(i, i + len));
            list.add(errChar);
        }
        setNewInstance(list);
    }
}
