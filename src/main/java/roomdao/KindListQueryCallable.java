/*
 * Background action for RxUtil that asks DaoHelper for up to num rows of one kind, starting at
 * offset and skipping the ids in exceptIds. All four arguments are captured when the object is
 * built.
 */
package roomdao;

import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Runs DaoHelper.get(kind, exceptIds, num, offset) in the background.
 */
public final class KindListQueryCallable implements RxUtil.IActionCallback {
    private final DaoHelper helper;
    private final String kind;
    /**
     * The list is held by reference, so any changes the caller makes to it before doAction runs
     * are seen by the query.
     */
    private final List<Integer> exceptIds;
    private final int num;
    private final int offset;

    public KindListQueryCallable(DaoHelper helper, String kind, List<Integer> exceptIds, int num, int offset) {
        this.helper = helper;
        this.kind = kind;
        this.exceptIds = exceptIds;
        this.num = num;
        this.offset = offset;
    }

    @Override
    public Object doAction() {
        return helper.get(kind, exceptIds, num, offset);
    }
}
