/*
 * Loads one page of full idiom rows sorted by ascending id. doAction binds the page size as LIMIT
 * and page times page size as OFFSET, runs the query synchronously through the database behind the
 * DAO and copies each row into a new Idiom, leaving NULL text columns as null. The returned
 * ArrayList is empty past the last page.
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

/**
 * 按id升序分页查询成语
 */
public final class IdiomPage implements RxUtil.IActionCallback {

    /**
     * Zero-based; page 0 holds the first pageSize rows.
     */
    public final int page;
    public final int pageSize;

    public IdiomPage(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public Object doAction() {
        IdiomDaoImpl dao = (IdiomDaoImpl) IdiomDbHelper.idiomDao();
        // Sorting by id means consecutive pages neither overlap nor skip rows while the table
        // stays unchanged.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from idiom order by id asc limit ? offset ?", 2);
        query.bindLong(1, pageSize);
        // Example: page 3 with pageSize 10 gives offset 30, so the rows ranked 31st to 40th by id
        // come back. The product is int arithmetic.
        query.bindLong(2, page * pageSize);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Idiom> list;
        try {
            // Column indexes are looked up once before the loop; a missing column throws here.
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
            // Cursor and pooled query are freed in finally, also when mapping a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
