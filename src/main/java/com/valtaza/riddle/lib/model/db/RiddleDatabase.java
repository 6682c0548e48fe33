/*
 * Declares the Room database over the riddle, saying and twister tables at schema version 1,
 * without exporting the schema, and declares one DAO getter per table for the implementing
 * subclass to supply.
 */
package com.valtaza.riddle.lib.model.db;

import roomdao.RiddleDao;
import roomdao.SayingDao;
import roomdao.TwisterDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.riddle.lib.model.bean.Riddle;
import com.valtaza.riddle.lib.model.bean.Saying;
import com.valtaza.riddle.lib.model.bean.Twister;

@Database(entities = {Riddle.class, Saying.class, Twister.class}, version = 1, exportSchema = false)
public abstract class RiddleDatabase extends RoomDatabase {
    public abstract RiddleDao getRiddleDao();

    public abstract TwisterDao getTwisterDao();

    public abstract SayingDao getSayingDao();

}
