/*
 * Background action for RxUtil that returns DaoHelper's list of kinds. It takes no argument
 * besides the helper, so each run repeats the same query.
 */
package roomdao;

import com.valtaza.riddle.lib.model.db.dao.DaoHelper;

import stark.common.basic.utils.RxUtil;

/**
 * Runs DaoHelper.getKinds() in the background.
 */
public final class KindsQueryCallable implements RxUtil.IActionCallback {
    private final DaoHelper helper;

    public KindsQueryCallable(DaoHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object doAction() {
        return helper.getKinds();
    }
}
