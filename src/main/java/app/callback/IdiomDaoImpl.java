/*
 * Holds one Room database under two fields that refer to the same instance.
 */
package app.callback;

import androidx.room.RoomDatabase;

public final class IdiomDaoImpl implements IdiomDao {
    public final RoomDatabase __db;
    public final RoomDatabase database;

    public IdiomDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.database = db;
    }
}
