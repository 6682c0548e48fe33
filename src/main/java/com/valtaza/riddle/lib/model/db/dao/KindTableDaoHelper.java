/*
 * Runs read queries against one table whose columns are named after it (Id, Kind and the rest).
 * All row queries filter by kind with LIKE and order by id. Each call builds SQL by hand, binds
 * the arguments, runs it through Room's DBUtil on the calling thread, and turns the cursor into a
 * result with a reader. A subclass gives the table name and read, which maps the cursor's current
 * row to a bean.
 */
package com.valtaza.riddle.lib.model.db.dao;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The queries of a riddle-database table whose columns are named by one prefix: &lt;prefix&gt;Id, Des, Key, Kind
 * (the twister and saying tables); a subclass reads one row into its bean.
 */
abstract class KindTableDaoHelper<T> extends DaoHelper<T> {
    private final RoomDatabase database;
    /**
     * Concatenated into each SQL string and into every column name, so it must be an exact table
     * name.
     */
    private final String table;

    KindTableDaoHelper(RoomDatabase database, String table) {
        this.database = database;
        this.table = table;
    }

    /** The bean of the cursor's current row. */
    abstract T read(Cursor cursor);

    @Override
    public List<String> getKinds() {
        // One string per distinct kind value, in whatever order SQLite returns them; an empty
        // table gives an empty list.
        return query("select distinct " + table + "Kind from " + table, cursor -> {
            List<String> kinds = new ArrayList<>();
            while (cursor.moveToNext()) kinds.add(cursor.getString(0));
            return kinds;
        });
    }

    @Override
    public int getCount(@Nullable String kind) {
        // The kind is a LIKE pattern, so % and _ in it act as wildcards. A null kind binds NULL,
        // and LIKE NULL matches no row, so the count is 0. Any count always comes back, so the 0
        // fallback covers only a cursor with no row.
        return query("select count(" + table + "Id) from " + table + " where " + table + "Kind like ?",
                cursor -> cursor.moveToFirst() ? cursor.getInt(0) : 0, kind);
    }

    @Override
    public T getNext(String kind, long id) {
        // The next row of the kind after id, e.g. ids 3, 7, 12 with id 7 give row 12; null once id
        // is at or past the last one.
        return first(list(where("and " + table + "Id>? order by " + table + "Id limit 1"), kind, id));
    }

    @Override
    public List<T> getByKind(String kind, int num, int offset) {
        // One page in id order: num rows after skipping offset, e.g. num 9 and offset 18 give rows
        // 19 to 27 of the kind.
        return list(where("order by " + table + "Id limit ? offset ?"), kind, num, offset);
    }

    @Override
    public T get(String kind, int offset) {
        // The row at zero-based position offset within the kind, or null when the kind has no more
        // rows than offset.
        return first(list(where("order by " + table + "Id limit 1 offset ?"), kind, offset));
    }

    @Override
    public List<T> get(String kind, List<Integer> exceptIds, int num, int offset) {
        // One placeholder per excluded id, so the argument list below must follow the SQL's order:
        // kind, the ids, num, offset. For example, ids [4, 9] with num 3 and offset 0 bind kind,
        // 4, 9, 3, 0.
        StringBuilder builder = new StringBuilder(where("and " + table + "Id not in ("));
        StringUtil.appendPlaceholders(builder, exceptIds.size());
        builder.append(") order by ").append(table).append("Id limit ? offset ?");
        List<Object> args = new ArrayList<>();
        args.add(kind);
        args.addAll(exceptIds);
        args.add(num);
        args.add(offset);
        return list(builder.toString(), args.toArray());
    }

    private String where(String rest) {
        // Every row query starts here, which is why the kind is always the first argument bound.
        return "select * from " + table + " where " + table + "Kind like ? " + rest;
    }

    private static <T> T first(List<T> list) {
        // Null, not an exception, when nothing matched.
        return list.isEmpty() ? null : list.get(0);
    }

    private List<T> list(String sql, Object... args) {
        return query(sql, cursor -> {
            List<T> list = new ArrayList<>();
            while (cursor.moveToNext()) list.add(read(cursor));
            return list;
        }, args);
    }

    private <R> R query(String sql, Function<Cursor, R> reader, Object... args) {
        // Binds arguments by 1-based index: null as NULL, a String as text, and any other value as
        // a Number's long, so another type throws ClassCastException.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                query.bindNull(i + 1);
            } else if (args[i] instanceof String) {
                query.bindString(i + 1, (String) args[i]);
            } else {
                query.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        // Room's check that this call is not inside a transaction that is suspended on another
        // thread.
        database.assertNotSuspendingTransaction();
        // false keeps the live cursor rather than a copy, which is why the reader must finish with
        // it before returning.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
            query.release();
        }
    }
}
