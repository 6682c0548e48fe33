/*
 * Lazily creates one process-wide Room database stored in drawRec.db and exposes its DAO to
 * DrawRecordDbUtil.
 */
package com.lanridor.drawingview.db;

import androidx.annotation.Keep;
import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

@Keep
class DrawRecordDbManager {

    private static DrawRecordDbManager sInstance;

    /**
     * Synchronized so that concurrent first calls build only one database.
     */
    public static synchronized DrawRecordDbManager getInstance() {
        if (sInstance == null) {
            sInstance = new DrawRecordDbManager();
        }
        return sInstance;
    }

    private DrawRecordDatabase mDatabase;

    private DrawRecordDbManager() {
        // Because of the destructive fallback, a version change without a migration drops
        // tb_draw_record and its records. Main-thread queries are allowed, so callers may reach
        // disk on the UI thread.
        mDatabase = Room.databaseBuilder(Utils.getApp(), DrawRecordDatabase.class, "drawRec.db").
                allowMainThreadQueries().
                fallbackToDestructiveMigration().
                build();
    }

    public DrawRecordDao drawRecordDao() {
        return mDatabase.drawRecordDao();
    }
}
