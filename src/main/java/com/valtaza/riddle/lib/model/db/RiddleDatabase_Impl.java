/*
 * Implements the database: it opens SQLite through the configured helper factory, tracks changes
 * to the three tables, empties them on request, and creates DAO instances lazily. The riddle and
 * twister getters each build their own RiddleAndTwisterDaoImpl, so one class serves both
 * interfaces, while sayings use SayingDaoImpl.
 */
package com.valtaza.riddle.lib.model.db;

import roomdb.RiddleDatabaseCallback;

import roomdao.RiddleAndTwisterDaoImpl;
import roomdao.RiddleDao;
import roomdao.SayingDao;
import roomdao.SayingDaoImpl;
import roomdao.TwisterDao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class RiddleDatabase_Impl extends RiddleDatabase {
    /**
     * Volatile so the unlocked null check in the getters sees an instance fully set by another
     * thread.
     */
    public volatile RiddleAndTwisterDaoImpl riddleDao;

    public volatile RiddleAndTwisterDaoImpl twisterDao;

    public volatile SayingDaoImpl sayingDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // RoomOpenHelper takes RiddleDatabaseCallback as its delegate, along with two fixed
        // strings it uses to check that the stored schema matches.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RiddleDatabaseCallback(this), "149a9d812a423566443d39e7e618f3a0", "dadd34bd53c2ee76649bb5d967bfd19b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables are registered, so observers are notified only of writes to
        // these three tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "riddle","saying","twister");
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, since the deletes and the vacuum block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either all tables are emptied or none
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `riddle`");
            _db.execSQL("DELETE FROM `saying`");
            _db.execSQL("DELETE FROM `twister`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Placed in the finally block so it runs even if a delete fails; the checkpoint moves
            // write-ahead log pages into the main file before VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an outer transaction is still open, because SQLite refuses
            // to vacuum inside a transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // No DAO needs a type converter, so each is mapped to the same empty list.
        final List<Class<?>> _noConverters = Collections.emptyList();
        _typeConvertersMap.put(RiddleDao.class, _noConverters);
        _typeConvertersMap.put(SayingDao.class, _noConverters);
        _typeConvertersMap.put(TwisterDao.class, _noConverters);
        return _typeConvertersMap;
    }

    /**
     * No auto-migrations exist, so the spec set and the migration list below are both empty.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    /**
     * Static, so it can set the mDatabase field inherited from RoomDatabase on any instance
     * without going through the open helper.
     */
    public static void setDatabase(RiddleDatabase_Impl database, SupportSQLiteDatabase db) {
        database.mDatabase = db;
    }

    /**
     * Double-checked locking: once the field is set, the unlocked read returns at once, and the
     * second check inside synchronized stops two threads from each creating a DAO.
     */
    @Override
    public final RiddleDao getRiddleDao() {
        if (riddleDao != null) {
            return riddleDao;
        } else {
            synchronized(this) {
                if(riddleDao == null) {
                    riddleDao = new RiddleAndTwisterDaoImpl(this);
                }
                return riddleDao;
            }
        }
    }

    /**
     * This is a separate RiddleAndTwisterDaoImpl from the one getRiddleDao returns, though both
     * are built on this database.
     */
    @Override
    public final TwisterDao getTwisterDao() {
        if (twisterDao != null) {
            return twisterDao;
        } else {
            synchronized(this) {
                if(twisterDao == null) {
                    twisterDao = new RiddleAndTwisterDaoImpl(this);
                }
                return twisterDao;
            }
        }
    }

    @Override
    public final SayingDao getSayingDao() {
        if (sayingDao != null) {
            return sayingDao;
        } else {
            synchronized(this) {
                if(sayingDao == null) {
                    sayingDao = new SayingDaoImpl(this);
                }
                return sayingDao;
            }
        }
    }
}
