/*
 * Builds and checks the SQLite store for DrawRecordDatabase, which holds one table,
 * tb_draw_record. createOpenHelper passes a RoomOpenHelper delegate to the configured open-helper
 * factory; the delegate creates, drops and validates that table and stores an identity hash in
 * room_master_table. onOpen keeps the connection and starts the invalidation tracker built by
 * createInvalidationTracker. The DAO is created on first request and reused afterwards.
 */
package com.lanridor.drawingview.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DrawRecordDatabase_Impl extends DrawRecordDatabase {
  /**
   * Declared volatile so that a thread reading it without the lock in drawRecordDao sees a fully
   * built DrawRecordDao_Impl.
   */
  private volatile DrawRecordDao _drawRecordDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1. The hash strings passed last are checked by
    // RoomOpenHelper against the one stored in room_master_table when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. type is the only
        // non-key NOT NULL column, which matches its notNull flag in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_draw_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imgFilePath` TEXT, `name` TEXT, `type` INTEGER NOT NULL, `drawData` TEXT, `drawBg` TEXT, `material` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed key, so recreating the tables
        // overwrites the stored hash instead of adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a781ffd443a1e7ccb3c6590172d40c28')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place, and callbacks are told of the data loss only after
        // the drop.
        _db.execSQL("DROP TABLE IF EXISTS `tb_draw_record`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The tracker is prepared before any registered onOpen callback runs, so queries made from
        // those callbacks are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, an SQL type, a not-null flag, a primary-key position (1 for
        // id, 0 elsewhere) and a default value, which is none here.
        final HashMap<String, TableInfo.Column> _columnsTbDrawRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsTbDrawRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDrawRecord.put("imgFilePath", new TableInfo.Column("imgFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDrawRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDrawRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDrawRecord.put("drawData", new TableInfo.Column("drawData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDrawRecord.put("drawBg", new TableInfo.Column("drawBg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDrawRecord.put("material", new TableInfo.Column("material", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbDrawRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbDrawRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDrawRecord = new TableInfo("tb_draw_record", _columnsTbDrawRecord, _foreignKeysTbDrawRecord, _indicesTbDrawRecord);
        final TableInfo _existingTbDrawRecord = TableInfo.read(_db, "tb_draw_record");
        // Any difference in columns, foreign keys or indices fails validation. The message prints
        // both forms, and RoomOpenHelper then throws an IllegalStateException instead of finishing
        // the create or migration.
        if (! _infoTbDrawRecord.equals(_existingTbDrawRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_draw_record(com.lanridor.drawingview.db.DrawRecord).\n"
                  + " Expected:\n" + _infoTbDrawRecord + "\n"
                  + " Found:\n" + _existingTbDrawRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a781ffd443a1e7ccb3c6590172d40c28", "4493264203a33fc15c4796c3442154f8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so observers are notified only of writes to
    // tb_draw_record.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_draw_record");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built, as DrawRecordDbManager does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_draw_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed. A full WAL checkpoint writes the changes into the main
      // file. VACUUM, which SQLite rejects inside a transaction, runs only when no outer
      // transaction remains.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DrawRecordDao.class, DrawRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so a version change needs a manual migration or the
    // destructive fallback.
    return Arrays.asList();
  }

  @Override
  public DrawRecordDao drawRecordDao() {
    if (_drawRecordDao != null) {
      return _drawRecordDao;
    } else {
      synchronized(this) {
        // The second null check inside the lock stops two threads that both missed the fast path
        // from each creating a DAO.
        if(_drawRecordDao == null) {
          _drawRecordDao = new DrawRecordDao_Impl(this);
        }
        return _drawRecordDao;
      }
    }
  }
}
