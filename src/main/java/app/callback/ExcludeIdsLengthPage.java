/*
 * Loads one page of idioms of a given word length while skipping a list of ids, ordered by id, and
 * returns them as a list of Idiom objects. The number of excluded ids varies, so doAction builds
 * the SQL at run time with one placeholder per id. It then binds the ids, the length, the limit
 * and the offset in that order. Finally it runs the query through Room and maps each row.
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

public final class ExcludeIdsLengthPage implements RxUtil.IActionCallback {
    /**
     * Must not be null, since size() is called on it directly. A null entry makes NOT IN yield
     * null for every row, so nothing is returned.
     */
    public final List<Integer> excludedIds;
    public final int length;
    public final int limit;
    /**
     * A raw row offset, not a page number.
     */
    public final int offset;

    public ExcludeIdsLengthPage(List<Integer> excludedIds, int length, int limit, int offset) {
        this.excludedIds = excludedIds;
        this.length = length;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl daoImpl = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from idiom where id not in (");
        int size = excludedIds.size();
        // Writes size placeholders separated by commas. An empty list gives id not in (), which
        // SQLite accepts as excluding nothing.
        StringUtil.appendPlaceholders(builder, size);
        String sql = builder.append(") and length(word)==").append("?").append(" order by id asc limit ").append("?")
                .append(" offset ").append("?").toString();
        // Example: two excluded ids take placeholders 1 and 2, length takes 3, limit takes 4 and
        // offset takes 5, so argCount is 5.
        int argCount = size + 3;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        int argIndex = 1;
        // Ids are bound in list order to placeholders 1 through size, the same order in which
        // appendPlaceholders wrote them.
        for (Integer id : excludedIds) {
            if (id == null) {
                query.bindNull(argIndex);
            } else {
                query.bindLong(argIndex, id.intValue());
            }
            argIndex++;
        }
        query.bindLong(size + 1, length);
        // size now points at the limit placeholder, one past the length placeholder.
        size += 2;
        query.bindLong(size, this.limit);
        // argCount is the index of the last placeholder, which holds the offset.
        query.bindLong(argCount, offset);
        RoomDatabase db = daoImpl.__db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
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
            // The cursor and the query are freed even if mapping throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
