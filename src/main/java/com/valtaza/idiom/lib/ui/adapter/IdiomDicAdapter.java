/*
 * Pages idioms from IdiomDbHelper, 30 per page starting at page 0, either by search keyword or by
 * first letter. Each query method clears the other mode's field, drops the current rows and
 * requests the first page again. reqLoadData then picks the lookup by which field is set.
 */
package com.valtaza.idiom.lib.ui.adapter;

import support.IdiomDicItemProvider;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

@Keep
public class IdiomDicAdapter extends StkProviderLoadMoreAdapter<Idiom> {

    private IdiomDicItemProvider dicItemProvider = new IdiomDicItemProvider();
    private String keyWord;
    private String firstLetter;

    public IdiomDicAdapter() {
        super(1);
        addItemProvider(dicItemProvider);
    }

    @Override
    public int getItemType(@NonNull List<? extends Idiom> list, int i) {
        return dicItemProvider.getItemViewType();
    }

    @Override
    public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
        // The super call runs first so that the page size and start page set here take effect.
        super.onConfig(config);
        config.pageSize(30).startPage(0);
    }

    public void queryByFirstLetter(String firstLetter) {
        // Asking for the current letter again does nothing. queryByKeyWord sets the letter back to
        // null, though, so "A", "A" loads once, while "A", then a keyword, then "A" reloads the
        // letter list.
        if (this.firstLetter != null && (this.firstLetter == firstLetter || this.firstLetter.equals(firstLetter))) {
            return;
        }
        this.firstLetter = firstLetter;
        this.keyWord = null;
        setNewInstance(null);
        reqFirstPageData(null);
    }

    public void queryByKeyWord(String keyWord) {
        if (this.keyWord != null && (this.keyWord == keyWord || this.keyWord.equals(keyWord))) {
            return;
        }
        this.keyWord = keyWord;
        this.firstLetter = null;
        setNewInstance(null);
        reqFirstPageData(null);
    }

    @Override
    public void reqLoadData(int page, int pageSize, @NonNull StkLoadDataCallback<Idiom> callback) {
        // The keyword wins when it is set; otherwise the letter is used, and it may be null.
        if (keyWord != null) {
            IdiomDbHelper.getByKeyWord(keyWord, page, pageSize, list -> callback.onLoadedData(true, list));
        } else {
            IdiomDbHelper.getByFirstLetter(firstLetter, page, pageSize, list -> callback.onLoadedData(true, list));
        }
    }
}
