/*
 * Runs the riddle queries directly against the Room database. Each method acquires a
 * RoomSQLiteQuery, binds its arguments and reads the cursor into strings or Riddle objects. It
 * closes the cursor and releases the query in a finally block. The helper reaches the database
 * through the public database field of RiddleAndTwisterDaoImpl, so the RiddleDao it receives must
 * be of that class. Kinds are matched with SQL LIKE, so a kind may carry % or _ wildcards, and a
 * null kind binds NULL, which matches no row.
 */
package com.valtaza.riddle.lib.model.db.dao;

import roomdao.RiddleAndTwisterDaoImpl;
import roomdao.RiddleDao;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.valtaza.riddle.lib.model.bean.Riddle;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.AssertUtil;

@Keep
public class RiddleDaoHelper extends DaoHelper<Riddle> {

    /**
     * Kept only to reach its database; each query casts it back to RiddleAndTwisterDaoImpl, and
     * any other implementation fails that cast.
     */
    private RiddleDao riddleDao;

    public RiddleDaoHelper(@NonNull RiddleDao riddleDao) {
        super();
        // Fails at construction on a null DAO rather than at the first query.
        AssertUtil.assertForNull(riddleDao, "RiddleDaoHelper: the param con not be null.");
        this.riddleDao = riddleDao;
    }

    @Override
    public List<String> getKinds() {
        RiddleAndTwisterDaoImpl dao = (RiddleAndTwisterDaoImpl) riddleDao;
        // Takes no arguments; distinct collapses repeated kinds, and rows with a null kind add a
        // single null entry to the list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select distinct riddleKind from riddle", 0);
        RoomDatabase database = dao.database;
        // Room throws here if the database is inside a suspending transaction, where a blocking
        // query could deadlock.
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<String> kinds;
        try {
            kinds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                kinds.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            // Releasing returns the query object to Room's shared pool, so it must not be used
            // after this line.
            query.release();
        }
        return kinds;
    }

    @Override
    public int getCount(@Nullable String kind) {
        RiddleAndTwisterDaoImpl dao = (RiddleAndTwisterDaoImpl) riddleDao;
        // count(riddleId) counts rows whose id is not null. With LIKE, a kind of "%" counts every
        // riddle with a non-null kind. An exact kind such as "a" also matches "A", because SQLite
        // LIKE ignores ASCII case.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(riddleId) from riddle where riddleKind like ?", 1);
        if (kind == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kind);
        }
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An aggregate query returns one row, so the 0 fallback covers only an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Walks riddles in id order and returns the lowest id above the given one within the kind, or
     * null after the last. For example, with ids 3, 7 and 9, an id of 7 yields 9 and an id of 9
     * yields null.
     */
    @Override
    public Riddle getNext(String kind, long id) {
        RiddleAndTwisterDaoImpl dao = (RiddleAndTwisterDaoImpl) riddleDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from riddle where riddleKind like ? and riddleId>? order by riddleId limit 1",
                2);
        if (kind == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kind);
        }
        query.bindLong(2, id);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Riddle riddle = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up by name once, before reading; a missing column throws
            // instead of filling the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleId");
            int desIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleDes");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleKey");
            int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleKind");
            int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleRemark");
            if (cursor.moveToFirst()) {
                riddle = new Riddle();
                // The id is read as a long, and each text column turns SQL NULL into Java null.
                riddle.setRiddleId(cursor.getLong(idIndex));
                riddle.setRiddleDes(cursor.isNull(desIndex) ? null : cursor.getString(desIndex));
                riddle.setRiddleKey(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex));
                riddle.setRiddleKind(cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex));
                riddle.setRiddleRemark(cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return riddle;
    }

    /**
     * Pages through a kind in id order, returning num rows after skipping offset rows. For
     * example, num 10 with offset 20 returns the 21st to 30th riddles. An offset past the end
     * gives an empty list, never null.
     */
    @Override
    public List<Riddle> getByKind(String kind, int num, int offset) {
        RiddleAndTwisterDaoImpl dao = (RiddleAndTwisterDaoImpl) riddleDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from riddle where riddleKind like ? order by riddleId limit ? offset ?",
                3);
        if (kind == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kind);
        }
        query.bindLong(2, num);
        query.bindLong(3, offset);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<Riddle> riddles;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleId");
            int desIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleDes");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleKey");
            int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleKind");
            int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleRemark");
            // The cursor's row count sizes the list up front.
            riddles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Riddle riddle = new Riddle();
                riddle.setRiddleId(cursor.getLong(idIndex));
                riddle.setRiddleDes(cursor.isNull(desIndex) ? null : cursor.getString(desIndex));
                riddle.setRiddleKey(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex));
                riddle.setRiddleKind(cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex));
                riddle.setRiddleRemark(cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex));
                riddles.add(riddle);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return riddles;
    }

    /**
     * Returns the riddle at position offset within the kind in id order, so offset 0 gives the
     * lowest id; it returns null when offset is at or past the count.
     */
    @Override
    public Riddle get(String kind, int offset) {
        RiddleAndTwisterDaoImpl dao = (RiddleAndTwisterDaoImpl) riddleDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from riddle where riddleKind like ? order by riddleId limit 1 offset ?",
                2);
        if (kind == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kind);
        }
        query.bindLong(2, offset);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Riddle riddle = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleId");
            int desIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleDes");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleKey");
            int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleKind");
            int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleRemark");
            if (cursor.moveToFirst()) {
                riddle = new Riddle();
                riddle.setRiddleId(cursor.getLong(idIndex));
                riddle.setRiddleDes(cursor.isNull(desIndex) ? null : cursor.getString(desIndex));
                riddle.setRiddleKey(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex));
                riddle.setRiddleKind(cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex));
                riddle.setRiddleRemark(cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return riddle;
    }

    /**
     * Builds the SQL at run time because the number of placeholders depends on exceptIds. For
     * example, two ids give "not in (?,?)" and five arguments in all: kind at 1, the ids at 2 and
     * 3, num at 4 and offset at 5.
     */
    @Override
    public List<Riddle> get(String kind, List<Integer> exceptIds, int num, int offset) {
        RiddleAndTwisterDaoImpl dao = (RiddleAndTwisterDaoImpl) riddleDao;
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from riddle where riddleKind like ");
        builder.append("?");
        builder.append(" and riddleId not in (");
        // exceptIds must not be null; its size fixes how many placeholders go inside the
        // parentheses.
        int exceptCount = exceptIds.size();
        // Room's StringUtil appends exceptCount question marks, separated by commas.
        StringUtil.appendPlaceholders(builder, exceptCount);
        String sql = builder.append(") order by riddleId limit ").append("?").append(" offset ").append("?").toString();
        // one kind argument, the excluded ids, then limit and offset
        int argCount = exceptCount + 3;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        if (kind == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, kind);
        }
        // Excluded ids are bound from position 2, right after the kind.
        int argIndex = 2;
        for (Integer exceptId : exceptIds) {
            // A null id binds NULL, and under SQL rules NOT IN over a list holding NULL is never
            // true, so the query then returns no rows.
            if (exceptId == null) {
                query.bindNull(argIndex);
            } else {
                query.bindLong(argIndex, exceptId.intValue());
            }
            argIndex++;
        }
        // exceptCount + 2 is the slot after the last id and argCount is the final slot, matching
        // the order of the limit and offset placeholders in the SQL.
        query.bindLong(exceptCount + 2, num);
        query.bindLong(argCount, offset);
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<Riddle> riddles;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleId");
            int desIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleDes");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleKey");
            int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleKind");
            int remarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riddleRemark");
            // Rows are mapped exactly as in getByKind, and an empty result gives an empty list
            // rather than null.
            riddles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Riddle riddle = new Riddle();
                riddle.setRiddleId(cursor.getLong(idIndex));
                riddle.setRiddleDes(cursor.isNull(desIndex) ? null : cursor.getString(desIndex));
                riddle.setRiddleKey(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex));
                riddle.setRiddleKind(cursor.isNull(kindIndex) ? null : cursor.getString(kindIndex));
                riddle.setRiddleRemark(cursor.isNull(remarkIndex) ? null : cursor.getString(remarkIndex));
                riddles.add(riddle);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return riddles;
    }
}
