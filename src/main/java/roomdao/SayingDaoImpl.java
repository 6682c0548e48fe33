package roomdao;

import androidx.room.RoomDatabase;

/**
 * The saying DAO: its helper runs its queries on the database it holds.
 */
public final class SayingDaoImpl implements SayingDao {
    public final RoomDatabase database;

    public SayingDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
