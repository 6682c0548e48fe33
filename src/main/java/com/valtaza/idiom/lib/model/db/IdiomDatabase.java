/*
 * Declares the Room database over four entity tables at schema version 1, without exporting the
 * schema; the four abstract getters supply its DAOs.
 */
package com.valtaza.idiom.lib.model.db;

import app.callback.IdiomDao;
import app.callback.IdiomDaoImpl;
import app.callback.IdiomTableDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomStory;

@Database(entities = {Idiom.class, IdiomPj.class, IdiomErr.class, IdiomStory.class}, version = 1, exportSchema = false)
public abstract class IdiomDatabase extends RoomDatabase {
    public abstract IdiomDao getIdiomDao();

    // The splicing and error getters share the return type IdiomTableDao.
    public abstract IdiomTableDao getIdiomPjDao();

    public abstract IdiomTableDao getIdiomErrDao();

    public abstract IdiomDaoImpl getIdiomStoryDao();
}
