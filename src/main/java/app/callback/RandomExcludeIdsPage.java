/*
 * Picks up to count random idioms whose word has exactly wordLength characters and whose id is not
 * in excludedIds. doAction builds a NOT IN clause with one placeholder per excluded id, appends
 * placeholders for the length and the limit, runs the query synchronously on the DAO's database
 * and maps each row into an Idiom. Fewer than count rows come back when too few idioms qualify.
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
 * 按指定长度随机抽取若干样本
 */

public final class RandomExcludeIdsPage implements RxUtil.IActionCallback {

    public final int wordLength;

    /**
     * Upper bound on the rows returned, bound as LIMIT.
     */
    public final int count;

    public final List<Integer> excludedIds;

    public RandomExcludeIdsPage(int wordLength, int count, List<Integer> excludedIds) {
        this.excludedIds = excludedIds;

        this.wordLength = wordLength;
        this.count = count;
    }

    @Override
    public Object doAction() {
        IdiomDaoImpl dao = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from idiom where id not in (");
        int size = excludedIds.size();
        StringUtil.appendPlaceholders(builder, size);
        // order by random() reshuffles on each call, so two calls with the same arguments may
        // return different rows.
        String sql = builder.append(") and length(word)==").append("?").append(" order by random() limit ").append("?")
                .toString();
        // For 2 excluded ids the SQL ends "not in (?,?) and length(word)==? order by random()
        // limit ?": indexes 1 and 2 hold the ids, 3 the length and 4 the count. With no excluded
        // ids the length goes to index 1 and the count to 2.
        int argCount = size + 2;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        int index = 1;
        for (Integer id : excludedIds) {
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, id.intValue());
            }
            index++;
        }
        // size + 1 and argCount are the two trailing placeholders; binding them by computed index
        // keeps them in place for any list length.
        query.bindLong(size + 1, wordLength);
        query.bindLong(argCount, count);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Idiom> list;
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
                // Each row becomes a fresh Idiom; text columns that are NULL stay null.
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
            // Freed in finally so the pooled query returns to Room even on error.
            cursor.close();
            query.release();
        }
        return list;
    }
}
