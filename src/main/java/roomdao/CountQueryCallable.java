/*
 * Background action for RxUtil that returns the row count DaoHelper.getCount gives for one kind.
 * The helper and kind are fixed when the object is built, so every run repeats the same query.
 */
package roomdao;

import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import stark.common.basic.utils.RxUtil;

/**
 * Runs DaoHelper.getCount(kind) in the background.
 */
public final class CountQueryCallable implements RxUtil.IActionCallback {
    private final DaoHelper helper;
    private final String kind;

    public CountQueryCallable(DaoHelper helper, String kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object doAction() {
        return helper.getCount(kind);
    }
}
