/*
 * Background action for RxUtil that fetches one entry of a kind by its offset, through the
 * two-argument DaoHelper.get. It passes no count or excluded ids, unlike KindListQueryCallable's
 * four-argument call.
 */
package roomdao;

import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import stark.common.basic.utils.RxUtil;

/**
 * Runs DaoHelper.get(kind, offset) in the background.
 */
public final class SingleQueryCallable implements RxUtil.IActionCallback {
    private final DaoHelper helper;
    private final String kind;
    private final int offset;

    public SingleQueryCallable(DaoHelper helper, String kind, int offset) {
        this.helper = helper;
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object doAction() {
        return helper.get(kind, offset);
    }
}
