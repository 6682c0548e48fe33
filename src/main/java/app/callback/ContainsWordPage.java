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
        String pattern = "%".concat(word == null ? "" : word).concat("%");
        IdiomDao dao = IdiomDbHelper.idiomDao();
        int pageIndex = this.pageIndex;
        int pageSize = this.pageSize;
        int offset = pageIndex * pageSize;
        IdiomDaoImpl daoImpl = (IdiomDaoImpl) dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom where word like ? order by abbreviation asc limit ? offset ?",
                3);
        if (pattern == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, pattern);
        }
        query.bindLong(2, pageSize);
        query.bindLong(3, offset);
        RoomDatabase db = daoImpl.__db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, "derivation");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "example");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "pinyin");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "abbreviation");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Idiom idiom = new Idiom();
                idiom.setId(cursor.getInt(columnIndexOrThrow));
                idiom.setDerivation(cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1));
                idiom.setExample(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                idiom.setExplanation(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                idiom.setPinyin(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                idiom.setWord(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                idiom.setAbbreviation(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                list.add(idiom);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
