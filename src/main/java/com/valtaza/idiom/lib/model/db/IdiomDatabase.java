package com.valtaza.idiom.lib.model.db;

import app.callback.AdEventRelay;
import app.callback.IdiomDao;
import app.callback.IdiomDaoImpl;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomStory;

@Database(entities = {Idiom.class, IdiomPj.class, IdiomErr.class, IdiomStory.class}, version = 1, exportSchema = false)
public abstract class IdiomDatabase extends RoomDatabase {
    public abstract IdiomDao getIdiomDao();

    public abstract AdEventRelay getIdiomPjDao();

    public abstract IdiomDaoImpl getIdiomStoryDao();
}
