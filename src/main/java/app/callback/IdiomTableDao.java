/*
 * Reads the idiom_pinjie and idiom_error tables of the Room database it is given, building one
 * bean per row. Every query acquires a pooled RoomSQLiteQuery, binds its arguments by 1-based
 * slot, checks that no suspending transaction is running, and closes the cursor and releases the
 * query in finally, even when mapping throws. The two pinjie reads share queryPj, which binds any
 * number of long arguments in order; getErrById maps its single row itself.
 */
package app.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.db.IdiomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the idiom_pinjie and idiom_error tables: their queries read the database it holds.
 */
public final class IdiomTableDao {
    public final IdiomDatabase database;

    public IdiomTableDao(IdiomDatabase database) {
        this.database = database;
    }

    /** Crossword levels in id order, limit per page. */
    public List<IdiomPj> getPjPage(int limit, int page) {
        // The offset is a long product, so page 3 with limit 20 skips 60 rows and large pages
        // cannot wrap; the arguments bind limit then offset, matching the placeholders.
        return queryPj("select * from idiom_pinjie order by id asc limit ? offset ?", limit, (long) page * limit);
    }

    /** The crossword level with this id, or null. */
    public IdiomPj getPjById(int id) {
        List<IdiomPj> list = queryPj("select * from idiom_pinjie where id = ?", id);
        // id is the primary key, so the list holds at most one row; an empty list means no such
        // id.
        return list.isEmpty() ? null : list.get(0);
    }

    /** The wrong-character level with this id, or null. */
    public IdiomErr getErrById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom_error where id = ?", 1);
        query.bindLong(1, id);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty cursor returns null; the finally block still closes the cursor and releases
            // the query.
            if (!cursor.moveToFirst()) return null;
            IdiomErr err = new IdiomErr();
            err.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            err.setLevel(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "level")));
            err.setQuestion(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "question")));
            err.setAnswer(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "answer")));
            return err;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Binds args to slots 1..n in order; the count given to acquire must equal the number of
     * placeholders in sql.
     */
    private List<IdiomPj> queryPj(String sql, long... args) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            query.bindLong(i + 1, args[i]);
        }
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            List<IdiomPj> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                IdiomPj pj = new IdiomPj();
                pj.setId(cursor.getInt(idIndex));
                pj.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                list.add(pj);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
