/*
 * Looks up a single idiom by its word and returns it as an Idiom, or null when no row matches.
 * doAction binds the word to a LIKE placeholder and runs a limit-1 query through Room. If a row
 * comes back, it maps the first one. The cursor is closed and the pooled query released in every
 * case.
 */
package app.callback;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import stark.common.basic.utils.RxUtil;

public final class FindByWord implements RxUtil.IActionCallback {
    /**
     * Used as the whole LIKE pattern, so without wildcards it matches words equal to it, ignoring
     * ASCII case. A % or _ inside it acts as a wildcard.
     */
    public final String word;

    public FindByWord(String word) {
        this.word = word;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl daoImpl = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        // There is no ORDER BY, so when several words match, SQLite decides which one is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom where word like ? limit 1", 1);
        String word = this.word;
        // A null word binds SQL NULL, and LIKE against NULL matches no row, so the result is null.
        if (word == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, word);
        }
        RoomDatabase db = daoImpl.__db;
        db.assertNotSuspendingTransaction();
        // Stays null when the abbreviation column is NULL, so setAbbreviation receives null in
        // that case.
        String abbreviation = null;
        // Stays null when no idiom matches
        Object result = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int derivationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "derivation");
            int exampleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "example");
            int explanationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int pinyinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinyin");
            int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int abbreviationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            // Only the first row is read. moveToFirst returns false on an empty cursor, which
            // leaves result null.
            if (cursor.moveToFirst()) {
                Idiom idiom = new Idiom();
                idiom.setId(cursor.getInt(idIndex));
                idiom.setDerivation(cursor.isNull(derivationIndex) ? null : cursor.getString(derivationIndex));
                idiom.setExample(cursor.isNull(exampleIndex) ? null : cursor.getString(exampleIndex));
                idiom.setExplanation(cursor.isNull(explanationIndex) ? null : cursor.getString(explanationIndex));
                idiom.setPinyin(cursor.isNull(pinyinIndex) ? null : cursor.getString(pinyinIndex));
                idiom.setWord(cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex));
                if (!cursor.isNull(abbreviationIndex)) {
                    abbreviation = cursor.getString(abbreviationIndex);
                }
                idiom.setAbbreviation(abbreviation);
                result = idiom;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }
}
