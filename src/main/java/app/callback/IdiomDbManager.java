/*
 * Lazily builds one Room IdiomDatabase for the whole process and returns the same manager on every
 * later call. Queries may run on the main thread, and a version change with no migration drops and
 * rebuilds the stored data.
 */
package app.callback;

import androidx.room.Room;

import com.valtaza.idiom.lib.model.db.IdiomDatabase;

/**
 * 单例提供的 {@link IdiomDatabase} Room 数据库包装类
 */
public final class IdiomDbManager {

    public static IdiomDbManager instance;

    public IdiomDatabase database;

    public IdiomDbManager() {
    }

    /**
     * synchronized so that two first callers cannot each build a database.
     */
    public static synchronized IdiomDbManager getInstance() {
        if (instance == null) {
            IdiomDbManager singleton = new IdiomDbManager();
            singleton.database = Room.databaseBuilder(com.blankj.utilcode.util.Utils.getApp(), IdiomDatabase.class, BrainTwisterDataHolder.getDbName())
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
            instance = singleton;
        }
        return instance;
    }

}
