/*
 * Draws up to count random idioms of any length whose id is not in excludedIds. doAction writes
 * one placeholder per excluded id into a NOT IN clause, adds a single LIMIT placeholder, binds the
 * ids in list order and the count last, runs the query synchronously on the DAO's database and
 * turns each row into an Idiom. The list is shorter than count when fewer idioms remain.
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
 * 随机抽取若干不在排除列表中的成语
 */
public final class RandomIdsQuery implements RxUtil.IActionCallback {

    public final int count;

    public final List<Integer> excludedIds;

    /**
     * Parameter order here is the list first, then the count.
     */
    public RandomIdsQuery(List<Integer> excludedIds, int count) {
        this.excludedIds = excludedIds;
        this.count = count;
    }

    @Override
    public Object doAction() {
        IdiomDaoImpl dao = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from idiom where id not in (");
        int size = excludedIds.size();
        StringUtil.appendPlaceholders(builder, size);
        // random() ordering means repeated calls with equal arguments can return different idioms.
        String sql = builder.append(") order by random() limit ").append("?").toString();
        int index = 1;
        // Example: 3 excluded ids give "not in (?,?,?) order by random() limit ?" with 4 arguments
        // and the count at index 4; an empty list puts the count at index 1.
        int argCount = size + 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        // index starts at 1 because SQLite bind positions are 1-based.
        for (Integer id : excludedIds) {
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, id.intValue());
            }
            index++;
        }
        query.bindLong(argCount, count);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Idiom> list;
        try {
            // Index lookups throw if a column is missing, before any row is read.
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
            // Closing in finally frees the cursor and returns the query to Room's pool on every
            // path.
            cursor.close();
            query.release();
        }
        return list;
    }
}
