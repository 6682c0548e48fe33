/*
 * Reads the ids of every idiom whose word has exactly wordLength characters, as SQLite's length()
 * counts them. doAction runs one bound query synchronously on the caller's thread and returns the
 * ids as an ArrayList<Integer>, in whatever row order SQLite yields.
 */
package app.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

/**
 * 查询等于指定长度的成语id
 */

public final class IdListQuery implements RxUtil.IActionCallback {

    public final int wordLength;

    public IdListQuery(int wordLength) {
        this.wordLength = wordLength;
    }

    @Override
    public Object doAction() {
        // Only the DAO's database field is used; the query is run directly instead of through a
        // DAO method.
        IdiomDaoImpl dao = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id from idiom where length(word)==?", 1);
        query.bindLong(1, wordLength);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Integer> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id becomes a null element in the list.
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // Closing and releasing in finally returns the pooled query even if reading a row
            // throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
