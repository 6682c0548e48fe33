/*
 * Lazily builds one Room RiddleDatabase in the app context from Utils, on the file path that
 * BrainTwisterDataHolder gives. Every later call returns the same holder.
 */
package roomdb;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.valtaza.riddle.lib.model.db.RiddleDatabase;

import app.callback.BrainTwisterDataHolder;

/**
 * Opens the downloaded riddle database once and keeps it.
 */
public final class RiddleDatabaseHolder {
    public static RiddleDatabaseHolder instance;
    public RiddleDatabase database;

    /**
     * synchronized, so two threads that call this at once cannot build two databases.
     */
    public static synchronized RiddleDatabaseHolder getInstance() {
        if (instance == null) {
            RiddleDatabaseHolder holder = new RiddleDatabaseHolder();
            // allowMainThreadQueries lets the DAOs be called from the UI thread as well as through
            // the background callables.
            holder.database = Room.databaseBuilder(Utils.getApp(), RiddleDatabase.class, BrainTwisterDataHolder.getRiddleDbPath())
                    .allowMainThreadQueries()
                    .build();
            instance = holder;
        }
        return instance;
    }
}
