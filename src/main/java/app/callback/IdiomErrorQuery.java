/*
 * Loads one page of saved idiom errors from the `idiom_error` table, ordered by id, as an action
 * for RxUtil to run. Each row becomes an IdiomErr, with null question or answer columns kept as
 * null.
 */
package app.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.IdiomErr;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class IdiomErrorQuery implements RxUtil.IActionCallback {
    public final int limit;
    public final int page;

    /**
     * The constructor takes the page size first and the zero-based page index second.
     */
    public IdiomErrorQuery(int limit, int page) {
        this.limit = limit;
        this.page = page;
    }

    @Override
    public final Object doAction() {
        IdiomTableDao dao = IdiomDbManager.getInstance().database.getIdiomErrDao();
        int page = this.page;
        int limit = this.limit;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom_error order by id asc limit ? offset ?", 2);
        query.bindLong(1, limit);
        // Offset is page times limit: limit 20 and page 2 skip 40 rows and return rows 41 to 60,
        // or fewer at the end of the table.
        query.bindLong(2, page * limit);
        RoomDatabase database = dao.database;
        // Throws if called inside a suspending transaction, since this query blocks the calling
        // thread.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                IdiomErr err = new IdiomErr();
                err.setId(cursor.getInt(idIndex));
                err.setLevel(cursor.getInt(levelIndex));
                err.setQuestion(cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex));
                err.setAnswer(cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex));
                list.add(err);
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the pooled query
            // released on every path.
            cursor.close();
            query.release();
        }
        return list;
    }
}
