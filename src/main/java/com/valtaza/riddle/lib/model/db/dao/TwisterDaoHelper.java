/*
 * Twister-table helper: it gives KindTableDaoHelper the table name "twister" and builds a Twister
 * from each cursor row. All queries are inherited.
 */
package com.valtaza.riddle.lib.model.db.dao;

import roomdao.RiddleAndTwisterDaoImpl;
import roomdao.TwisterDao;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.riddle.lib.model.bean.Twister;

/**
 * DAO helper of the twister table (脑筋急转弯).
 */
@Keep
public class TwisterDaoHelper extends KindTableDaoHelper<Twister> {

    public TwisterDaoHelper(@NonNull TwisterDao twisterDao) {
        // A TwisterDao is cast to RiddleAndTwisterDaoImpl to reach its database field, so any
        // other implementation throws ClassCastException here.
        super(((RiddleAndTwisterDaoImpl) twisterDao).database, "twister");
    }

    @Override
    Twister read(Cursor cursor) {
        Twister twister = new Twister();
        twister.setTwisterId(cursor.getLong(cursor.getColumnIndexOrThrow("twisterId")));
        twister.setTwisterDes(cursor.getString(cursor.getColumnIndexOrThrow("twisterDes")));
        twister.setTwisterKey(cursor.getString(cursor.getColumnIndexOrThrow("twisterKey")));
        twister.setTwisterKind(cursor.getString(cursor.getColumnIndexOrThrow("twisterKind")));
        return twister;
    }
}
