/*
 * Room database at schema version 1, with DrawRecord as its only table and DrawRecordDao to access
 * it.
 */
package com.lanridor.drawingview.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * 绘制记录库
 */
@Database(entities = {DrawRecord.class}, version = 1, exportSchema = false)
public abstract class DrawRecordDatabase extends RoomDatabase {
    public abstract DrawRecordDao drawRecordDao();
}
