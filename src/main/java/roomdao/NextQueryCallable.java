/*
 * Background action for RxUtil that asks DaoHelper.getNext for the entry of one kind that follows
 * the given id. The id is kept as a long, the type getNext takes.
 */
package roomdao;

import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import stark.common.basic.utils.RxUtil;

/**
 * Runs DaoHelper.getNext(kind, id) in the background.
 */
public final class NextQueryCallable implements RxUtil.IActionCallback {
    private final DaoHelper helper;
    private final String kind;
    private final long id;

    public NextQueryCallable(DaoHelper helper, String kind, long id) {
        this.helper = helper;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object doAction() {
        return helper.getNext(kind, id);
    }
}
