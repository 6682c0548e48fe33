/*
 * Concrete Room database for IdiomDatabase. createOpenHelper wires a RoomOpenHelper carrying
 * IdiomOpenCallback into the configured SQLite helper factory, and createInvalidationTracker
 * watches the four tables. Each DAO getter builds its instance lazily, once, under this object's
 * monitor and then reuses it; getIdiomErrDao returns the same object as getIdiomPjDao. The static
 * methods give code outside the class access to RoomDatabase's protected mDatabase and mCallbacks
 * fields.
 */
package com.valtaza.idiom.lib.model.db;

import app.callback.BrainTwisterDataHolder;
import app.callback.IdiomDao;
import app.callback.IdiomDaoImpl;
import app.callback.IdiomOpenCallback;
import app.callback.IdiomTableDao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdiomDatabase_Impl extends IdiomDatabase {
    // Volatile so that the unlocked null check in the getters sees a fully published instance.
    public volatile IdiomDaoImpl _idiomDaoImpl;

    public volatile IdiomTableDao _idiomPjDaoImpl;

    // Kept separate from _idiomDaoImpl, so getIdiomStoryDao and getIdiomDao return two distinct
    // IdiomDaoImpl objects.
    public volatile IdiomDaoImpl _idiomStoryDaoImpl;

    @NonNull
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The two strings are schema identity values that RoomOpenHelper compares with those
        // recorded in the database when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new IdiomOpenCallback(this), "8d27a6985ad9e146128c130eb7e22ea2", "909a77bec26b71baf43a517d6348915f");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only the four named tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "idiom","idiom_pinjie","idiom_error","idiom_story");
    }

    @Override
    public final void clearAllTables() {
        // Room throws if this runs on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All four deletes commit or roll back together.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `idiom`");
            _db.execSQL("DELETE FROM `idiom_pinjie`");
            _db.execSQL("DELETE FROM `idiom_error`");
            _db.execSQL("DELETE FROM `idiom_story`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, the checkpoint moves WAL content into the main file;
            // VACUUM is skipped while an enclosing transaction is still open, since SQLite rejects
            // VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared.
        return Arrays.asList();
    }

    @NonNull
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, meaning none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(IdiomDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(IdiomDaoImpl.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(IdiomTableDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BrainTwisterDataHolder.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final IdiomDao getIdiomDao() {
        // The fast path skips the lock once the field is set; the second check inside synchronized
        // stops two threads from each creating an instance.
        if (_idiomDaoImpl != null) {
            return _idiomDaoImpl;
        } else {
            synchronized(this) {
                if(_idiomDaoImpl == null) {
                    _idiomDaoImpl = new IdiomDaoImpl(this);
                }
                return _idiomDaoImpl;
            }
        }
    }

    @Override
    public final IdiomTableDao getIdiomPjDao() {
        if (_idiomPjDaoImpl != null) {
            return _idiomPjDaoImpl;
        } else {
            synchronized(this) {
                if(_idiomPjDaoImpl == null) {
                    _idiomPjDaoImpl = new IdiomTableDao(this);
                }
                return _idiomPjDaoImpl;
            }
        }
    }

    @Override
    public final IdiomDaoImpl getIdiomStoryDao() {
        if (_idiomStoryDaoImpl != null) {
            return _idiomStoryDaoImpl;
        } else {
            synchronized(this) {
                if(_idiomStoryDaoImpl == null) {
                    _idiomStoryDaoImpl = new IdiomDaoImpl(this);
                }
                return _idiomStoryDaoImpl;
            }
        }
    }

    @Override
    public final IdiomTableDao getIdiomErrDao() {
        // Shares the instance with getIdiomPjDao, so error and splicing callers use one
        // IdiomTableDao object.
        return getIdiomPjDao();
    }

    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    // Assigns RoomDatabase's protected mDatabase directly.
    public static void setDatabase(IdiomDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    // All nine of these accessors return the same mCallbacks list; only their names differ.
    public static List<? extends RoomDatabase.Callback> getCallbacksForDropCheck(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForDropCount(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForDrop(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreateCheck(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreateCount(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForCreate(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpenCheck(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpenCount(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksForOpen(IdiomDatabase_Impl database) {
        return database.mCallbacks;
    }
}
