/*
 * Returns, as an Integer, the number of rows in the idiom table whose id is not null, by running a
 * count query through Room and reading its single column.
 */
package app.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import stark.common.basic.utils.RxUtil;

public final class CountAll implements RxUtil.IActionCallback {
    @Override
    public final Object doAction() {
        IdiomDaoImpl daoImpl = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from idiom", 0);
        RoomDatabase db = daoImpl.__db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        int count;
        try {
            // An aggregate query yields one row. The fallback to 0 covers a cursor that has no
            // row.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
        return count;
    }
}
