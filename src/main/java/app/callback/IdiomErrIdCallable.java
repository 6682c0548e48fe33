package app.callback;

import stark.common.basic.utils.RxUtil;

/**
 * The wrong-character level with the given id, or null after the last one.
 */
public final class IdiomErrIdCallable implements RxUtil.IActionCallback {
    public final int id;

    public IdiomErrIdCallable(int id) {
        this.id = id;
    }

    @Override
    public final Object doAction() {
        return IdiomDbManager.getInstance().database.getIdiomErrDao().getErrById(id);
    }
}
