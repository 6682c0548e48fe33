/*
 * Lazily creates one helper per content table, each wrapping the matching DAO taken from the
 * database held by RiddleDatabaseHolder. The getters are static and synchronized on the class, so
 * each helper is built at most once and then reused. The database holder is first reached when one
 * of these getters is first called.
 */
package com.valtaza.riddle.lib.model.db;

import roomdb.RiddleDatabaseHolder;

import androidx.annotation.Keep;

import com.valtaza.riddle.lib.model.db.dao.RiddleDaoHelper;
import com.valtaza.riddle.lib.model.db.dao.SayingDaoHelper;
import com.valtaza.riddle.lib.model.db.dao.TwisterDaoHelper;

@Keep
public class RiddleDaoHelperManager {

    private static RiddleDaoHelper sRiddleDaoHelper;
    private static TwisterDaoHelper sTwisterDaoHelper;
    private static SayingDaoHelper sSayingDaoHelper;

    /**
     * The null check and the assignment sit under one class lock, so two threads cannot each build
     * a helper.
     */
    public static synchronized RiddleDaoHelper getRiddleDbHelper() {
        if (sRiddleDaoHelper == null) {
            sRiddleDaoHelper = new RiddleDaoHelper(RiddleDatabaseHolder.getInstance().database.getRiddleDao());
        }
        return sRiddleDaoHelper;
    }

    public static synchronized SayingDaoHelper getSayingDbHelper() {
        if (sSayingDaoHelper == null) {
            sSayingDaoHelper = new SayingDaoHelper(RiddleDatabaseHolder.getInstance().database.getSayingDao());
        }
        return sSayingDaoHelper;
    }

    public static synchronized TwisterDaoHelper getTwisterDbHelper() {
        if (sTwisterDaoHelper == null) {
            sTwisterDaoHelper = new TwisterDaoHelper(RiddleDatabaseHolder.getInstance().database.getTwisterDao());
        }
        return sTwisterDaoHelper;
    }
}
