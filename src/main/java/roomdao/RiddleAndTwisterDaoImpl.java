package roomdao;

import androidx.room.RoomDatabase;

/**
 * The riddle and twister DAOs: the helpers run their queries on the database it holds.
 */
public final class RiddleAndTwisterDaoImpl implements RiddleDao, TwisterDao {
    public final RoomDatabase database;

    public RiddleAndTwisterDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
