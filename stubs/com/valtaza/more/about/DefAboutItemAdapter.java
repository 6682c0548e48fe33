// Stand-in for the adapter of "about" entries of the maker's settings module com.valtaza.more, which is not in
// this tree and no registry serves. Only SelectionItemProvider's unused settings case names it.
package com.valtaza.more.about;

import com.valtaza.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public int getRealDataCount() {
        return getData().size();
    }
}
