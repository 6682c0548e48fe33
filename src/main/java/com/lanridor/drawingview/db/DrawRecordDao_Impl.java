/*
 * Implements DrawRecordDao on a RoomDatabase by binding DrawRecord fields to SQL statements and
 * reading cursors back into objects. The constructor prepares three reusable adapters for insert,
 * delete and update. Each write method runs its adapter inside a transaction, which commits only
 * if setTransactionSuccessful is reached before endTransaction. Queries acquire a pooled
 * RoomSQLiteQuery, read through a cursor, and then close the cursor and release the statement in
 * finally. The id-list methods build their IN clause at call time, with one placeholder per id.
 */
package com.lanridor.drawingview.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DrawRecordDao_Impl implements DrawRecordDao {
  /**
   * Every method first calls assertNotSuspendingTransaction on it, which throws when called from
   * inside a suspending transaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DrawRecord> __insertionAdapterOfDrawRecord;

  private final EntityDeletionOrUpdateAdapter<DrawRecord> __deletionAdapterOfDrawRecord;

  private final EntityDeletionOrUpdateAdapter<DrawRecord> __updateAdapterOfDrawRecord;

  public DrawRecordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrawRecord = new EntityInsertionAdapter<DrawRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new row id, while a nonzero id
        // replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `tb_draw_record` (`id`,`imgFilePath`,`name`,`type`,`drawData`,`drawBg`,`material`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrawRecord value) {
        // Binding order must match the seven placeholders in createQuery: id, imgFilePath, name,
        // type, drawData, drawBg, material.
        stmt.bindLong(1, value.id);
        // Null strings go through bindNull so the column stores SQL NULL.
        if (value.getImgFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgFilePath());
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.type);
        if (value.getDrawData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDrawData());
        }
        if (value.drawBg == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.drawBg);
        }
        if (value.material == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.material);
        }
      }
    };
    this.__deletionAdapterOfDrawRecord = new EntityDeletionOrUpdateAdapter<DrawRecord>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the record's other fields have no effect on which row
        // is deleted.
        return "DELETE FROM `tb_draw_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrawRecord value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDrawRecord = new EntityDeletionOrUpdateAdapter<DrawRecord>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in the eighth slot as the WHERE key, so the
        // updated row keeps its id.
        return "UPDATE OR REPLACE `tb_draw_record` SET `id` = ?,`imgFilePath` = ?,`name` = ?,`type` = ?,`drawData` = ?,`drawBg` = ?,`material` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrawRecord value) {
        stmt.bindLong(1, value.id);
        if (value.getImgFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImgFilePath());
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.type);
        if (value.getDrawData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDrawData());
        }
        if (value.drawBg == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.drawBg);
        }
        if (value.material == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.material);
        }
        stmt.bindLong(8, value.id);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is an int or a String.
    return Collections.emptyList();
  }

  @Override
  public void del(final DrawRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      __deletionAdapterOfDrawRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delBatch(final List<DrawRecord> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records are deleted in one transaction, so a failure partway through leaves none of
      // them deleted.
      __deletionAdapterOfDrawRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delByIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from tb_draw_record where id in (");
    final int _inputSize = ids.size();
    // Appends one comma-separated ? per id, so three ids give "in (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for this call only, because the placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL, which matches no row because id = NULL is never true in SQL.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE; its count of affected rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Integer> getAllDrawRecordIds() {
    final String _sql = "select id from tb_draw_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count to avoid regrowth; ids arrive in whatever order SQLite returns
      // them.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to Room's shared pool, so it must not be used afterwards.
      _statement.release();
    }
  }

  @Override
  public List<String> getDrawRecordImgPathByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select imgFilePath from tb_draw_record where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id; the query adds none of its own, hence 0 plus the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come back only for ids that exist, so the list can be shorter than ids, and a row
      // whose path is NULL adds a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DrawRecord> getDrawRecords(int offset, int pageSize) {
    final String _sql = "select * from tb_draw_record limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // pageSize binds first because the SQL reads limit ? offset ?, the reverse of the method's
    // parameter order.
    _statement.bindLong(1, pageSize);
    _statement.bindLong(2, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so a schema missing any of them throws here rather than
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImgFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgFilePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDrawData = CursorUtil.getColumnIndexOrThrow(_cursor, "drawData");
      final int _cursorIndexOfDrawBg = CursorUtil.getColumnIndexOrThrow(_cursor, "drawBg");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final List<DrawRecord> _result = new ArrayList<DrawRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrawRecord _item;
        _item = new DrawRecord();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfImgFilePath)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfImgFilePath);
        }
        // The new record's path is still null, so this setter deletes no file while loading.
        _item.setImgFilePath(_tmp);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDrawData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDrawData);
        }
        _item.setDrawData(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfDrawBg)) {
          _item.drawBg = null;
        } else {
          _item.drawBg = _cursor.getString(_cursorIndexOfDrawBg);
        }
        if (_cursor.isNull(_cursorIndexOfMaterial)) {
          _item.material = null;
        } else {
          _item.material = _cursor.getString(_cursorIndexOfMaterial);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDrawRecordsCount() {
    final String _sql = "select count(id) from tb_draw_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // An aggregate count without GROUP BY yields one row, so the 0 fallback only covers an
        // empty cursor; NULL ids are not counted.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final DrawRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The record's id field is not updated here; only the returned value carries the assigned
      // row id.
      long _result = __insertionAdapterOfDrawRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DrawRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose id equals record.id; if no such row exists, nothing changes and no
      // error is raised.
      __updateAdapterOfDrawRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
