/*
 * Fetches one page of idioms whose word contains a given substring, sorted by abbreviation, and
 * returns them as a list of Idiom objects. The substring and the paging values are fixed in the
 * constructor. doAction builds the pattern and binds the pattern, the page size and the offset to
 * the three placeholders in that order. It then runs the query through Room's database object and
 * maps each cursor row field by field.
 */
package app.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;

import stark.common.basic.utils.RxUtil;

public final class ContainsWordPage implements RxUtil.IActionCallback {
    /**
     * Null is searched as an empty string, which gives the pattern %% that matches every non-null
     * word.
     */
    public final String word;
    public final int pageIndex;
    public final int pageSize;

    public ContainsWordPage(String word, int pageIndex, int pageSize) {
        this.word = word;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final Object doAction() {
        String word = this.word;
        // Wrapping both sides in % makes this a contains match: for the word ab the pattern is
        // %ab%.
        String pattern = "%".concat(word == null ? "" : word).concat("%");
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        // pageIndex 3 with pageSize 10 skips 30 rows and returns rows 31 to 40.
        int offset = pageIndex * pageSize;
        IdiomDaoImpl daoImpl = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        // Rows are filtered on word but sorted on abbreviation, so pages follow abbreviation
        // order, not the order of the searched text.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom where word like ? order by abbreviation asc limit ? offset ?",
                3);
        if (pattern == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pattern);
        }
        // Bindings must follow the placeholders: the pattern first, then the limit, then the
        // offset.
        query.bindLong(2, pageSize);
        query.bindLong(3, offset);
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
            // The list is presized from the cursor's row count. An empty result gives an empty
            // list, not null.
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
            // The finally block frees the cursor and hands the query back to Room's pool even if a
            // column lookup throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
