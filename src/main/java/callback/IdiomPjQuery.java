/*
 * Wraps a page request as an RxUtil action; doAction hands the stored limit and page unchanged to
 * the shared database's level DAO.
 */
package callback;

import app.callback.IdiomDbManager;

import stark.common.basic.utils.RxUtil;

/**
 * One page of crossword levels from the idiom_pinjie table.
 */
public final class IdiomPjQuery implements RxUtil.IActionCallback {
    public final int limit;
    public final int page;

    /**
     * The order is limit first, then page.
     */
    public IdiomPjQuery(int limit, int page) {
        this.limit = limit;
        this.page = page;
    }

    @Override
    public final Object doAction() {
        return IdiomDbManager.getInstance().database.getIdiomPjDao().getPjPage(limit, page);
    }
}
