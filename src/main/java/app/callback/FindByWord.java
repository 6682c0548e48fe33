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
    public final String word;

    public FindByWord(String word) {
        this.word = word;
    }

    @Override
    public final Object doAction() {
        IdiomDaoImpl daoImpl = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom where word like ? limit 1", 1);
        String word = this.word;
        if (word == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, word);
        }
        RoomDatabase db = daoImpl.__db;
        db.assertNotSuspendingTransaction();
        String abbreviation = null;
        // Stays null when no idiom matches
        Object result = null;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "derivation");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "example");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "pinyin");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            if (cursor.moveToFirst()) {
                Idiom idiom = new Idiom();
                idiom.setId(cursor.getInt(columnIndexOrThrow));
                idiom.setDerivation(cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1));
                idiom.setExample(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                idiom.setExplanation(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                idiom.setPinyin(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                idiom.setWord(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                if (!cursor.isNull(columnIndexOrThrow6)) {
                    abbreviation = cursor.getString(columnIndexOrThrow6);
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
