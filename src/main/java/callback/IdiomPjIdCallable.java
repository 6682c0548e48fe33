package callback;

import app.callback.IdiomDbManager;

import stark.common.basic.utils.RxUtil;

/**
 * The crossword level with the given id, or null after the last one.
 */
public final class IdiomPjIdCallable implements RxUtil.IActionCallback {
    public final int id;

    public IdiomPjIdCallable(int id) {
        this.id = id;
    }

    @Override
    public final Object doAction() {
        return IdiomDbManager.getInstance().database.getIdiomPjDao().getPjById(id);
    }
}
