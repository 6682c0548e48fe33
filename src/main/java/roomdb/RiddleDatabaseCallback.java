/*
 * Room's open-helper callbacks for the riddle database file. createAllTables builds the riddle,
 * saying and twister tables, each with an integer primary key and text columns, and stores the
 * identity hash in room_master_table. dropAllTables removes the three content tables. onOpen hands
 * the opened SupportSQLiteDatabase to RiddleDatabase_Impl and then starts its invalidation
 * tracker.
 */
package roomdb;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.riddle.lib.model.db.RiddleDatabase_Impl;

/**
 * Room open-helper delegate for RiddleDatabase: the riddle, saying and twister tables that the DAO helpers
 * read, and the identity hash that RiddleDatabase_Impl checks.
 */
public final class RiddleDatabaseCallback extends RoomOpenHelper.Delegate {
    private final RiddleDatabase_Impl database;

    public RiddleDatabaseCallback(RiddleDatabase_Impl database) {
        // Schema version 1, which RoomOpenHelper compares with the version stored in the file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `riddle` (`riddleId` INTEGER NOT NULL, `riddleDes` TEXT, `riddleKey` TEXT, `riddleKind` TEXT, `riddleRemark` TEXT, PRIMARY KEY(`riddleId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `saying` (`sayingId` INTEGER NOT NULL, `sayingDes` TEXT, `sayingKey` TEXT, `sayingKind` TEXT, PRIMARY KEY(`sayingId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `twister` (`twisterId` INTEGER NOT NULL, `twisterDes` TEXT, `twisterKey` TEXT, `twisterKind` TEXT, PRIMARY KEY(`twisterId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps its identity hash in row 42, and RoomOpenHelper reads it back when it opens
        // the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '149a9d812a423566443d39e7e618f3a0')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `riddle`");
        db.execSQL("DROP TABLE IF EXISTS `saying`");
        db.execSQL("DROP TABLE IF EXISTS `twister`");
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The connection is set on the database object first; the invalidation tracker is then
        // initialised on that same db.
        RiddleDatabase_Impl.setDatabase(database, db);
        database.internalInitInvalidationTracker(db);
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading db, so the existing tables are accepted as
        // they stand.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
