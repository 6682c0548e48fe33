/*
 * Background action for RxUtil that returns a page of rows of one kind from DaoHelper.getByKind:
 * num rows starting at offset. The kind, count and offset are all fixed when the callable is
 * built, so each run asks for the same page.
 */
package roomdao;

import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import stark.common.basic.utils.RxUtil;

/**
 * Runs DaoHelper.getByKind(kind, num, offset) in the background.
 */
public final class KindQueryCallable implements RxUtil.IActionCallback {
    private final DaoHelper helper;
    private final String kind;
    private final int num;
    private final int offset;

    public KindQueryCallable(DaoHelper helper, String kind, int num, int offset) {
        this.helper = helper;
        this.kind = kind;
        this.num = num;
        this.offset = offset;
    }

    @Override
    public Object doAction() {
        return helper.getByKind(kind, num, offset);
    }
}
