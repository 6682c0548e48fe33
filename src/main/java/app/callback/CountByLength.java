/*
 * Counts the idioms whose word has exactly the given length, using a parameterised count query
 * through Room, and returns the result as an Integer.
 */
package app.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import stark.common.basic.utils.RxUtil;

public final class CountByLength implements RxUtil.IActionCallback {
    public final int length;

    public CountByLength(int length) {
        this.length = length;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl daoImpl = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        // SQLite's length counts characters for text, so length 4 counts four-character words.
        // Rows with a null word are not counted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from idiom where length(word)==?", 1);
        query.bindLong(1, this.length);
        RoomDatabase db = daoImpl.__db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        int count;
        try {
            // Zero is returned when the cursor has no row.
            count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
        return count;
    }
}
