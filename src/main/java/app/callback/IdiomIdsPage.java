/*
 * Fetches one page of full idiom rows whose id is in a given list. doAction builds an IN clause
 * with one placeholder per id, appends LIMIT and OFFSET placeholders, binds everything, runs the
 * query synchronously on the database behind the DAO and maps each row into an Idiom. There is no
 * ORDER BY, so rows do not follow the order of the ids.
 */
package app.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 在指定id列表中分页查询成语
 */
public final class IdiomIdsPage implements RxUtil.IActionCallback {

    /**
     * Zero-based page number.
     */
    public final int page;
    public final int pageSize;
    public final List<Integer> ids;

    public IdiomIdsPage(int page, int pageSize, List<Integer> ids) {
        this.page = page;
        this.pageSize = pageSize;
        this.ids = ids;
    }

    @Override
    public Object doAction() {
        // Example: page 2 with pageSize 20 skips 40 rows. The product is plain int arithmetic.
        int offset = page * pageSize;
        IdiomDaoImpl dao = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from idiom where id in (");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        String sql = builder.append(") limit ").append("?").append(" offset ").append("?").toString();
        // For 3 ids the SQL reads "in (?,?,?) limit ? offset ?": indexes 1 to 3 hold the ids, 4
        // the page size and 5 the offset. With an empty list the limit lands at index 1 and the
        // offset at 2.
        int argCount = size + 2;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        int index = 1;
        for (Integer id : ids) {
            // A null id is bound as SQL NULL, which no row's id equals inside IN.
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, id.intValue());
            }
            index++;
        }
        query.bindLong(size + 1, pageSize);
        query.bindLong(argCount, offset);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Idiom> list;
        try {
            // getColumnIndexOrThrow fails before any row is read if the result lacks one of these
            // columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int derivationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "derivation");
            int exampleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "example");
            int explanationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int pinyinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinyin");
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Idiom idiom = new Idiom();
                // id is read without a null check because the idiom table declares it NOT NULL.
                idiom.setId(cursor.getInt(idIndex));
                idiom.setDerivation(cursor.isNull(derivationIndex) ? null : cursor.getString(derivationIndex));
                idiom.setExample(cursor.isNull(exampleIndex) ? null : cursor.getString(exampleIndex));
                idiom.setExplanation(cursor.isNull(explanationIndex) ? null : cursor.getString(explanationIndex));
                idiom.setPinyin(cursor.isNull(pinyinIndex) ? null : cursor.getString(pinyinIndex));
                idiom.setWord(cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex));
                idiom.setAbbreviation(cursor.isNull(abbreviationIndex) ? null : cursor.getString(abbreviationIndex));
                list.add(idiom);
            }
        } finally {
            // The finally block closes the cursor and releases the query back to Room's pool on
            // success or failure.
            cursor.close();
            query.release();
        }
        return list;
    }
}
