// Stand-in for an "about" entry of the maker's settings module com.valtaza.more, which is not in this tree and
// no registry serves: a titled row. Only SelectionItemProvider's unused settings case names it.
package com.valtaza.more.entity;

public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
