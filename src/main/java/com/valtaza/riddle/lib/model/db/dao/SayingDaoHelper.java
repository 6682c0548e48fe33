/*
 * Saying-table helper: it gives KindTableDaoHelper the table name "saying" and builds a Saying
 * from each cursor row. All queries are inherited.
 */
package com.valtaza.riddle.lib.model.db.dao;

import roomdao.SayingDao;
import roomdao.SayingDaoImpl;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.riddle.lib.model.bean.Saying;

/**
 * DAO helper of the saying table (歇后语).
 */
@Keep
public class SayingDaoHelper extends KindTableDaoHelper<Saying> {

    public SayingDaoHelper(@NonNull SayingDao sayingDao) {
        // Reaches the Room database through SayingDaoImpl's database field, so the cast throws if
        // sayingDao is any other implementation.
        super(((SayingDaoImpl) sayingDao).database, "saying");
    }

    @Override
    Saying read(Cursor cursor) {
        Saying saying = new Saying();
        saying.setSayingId(cursor.getLong(cursor.getColumnIndexOrThrow("sayingId")));
        saying.setSayingDes(cursor.getString(cursor.getColumnIndexOrThrow("sayingDes")));
        saying.setSayingKey(cursor.getString(cursor.getColumnIndexOrThrow("sayingKey")));
        saying.setSayingKind(cursor.getString(cursor.getColumnIndexOrThrow("sayingKind")));
        return saying;
    }
}
