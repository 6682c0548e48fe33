/*
 * Tells Room how to create, drop, open and check the schema of a version-1 database with four
 * tables: idiom, idiom_pinjie, idiom_error and idiom_story. Room calls createAllTables on a fresh
 * file, dropAllTables when it discards data, onOpen each time the file opens and onValidateSchema
 * to compare the live tables with the expected ones. Each hook that has listeners reads them from
 * the held database through static helpers on its implementation class and calls them in list
 * order.
 */
package app.callback;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.idiom.lib.model.db.IdiomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class IdiomOpenCallback extends RoomOpenHelper.Delegate {

    /**
     * The Room database whose listener lists are read and which onOpen attaches to the open
     * connection.
     */
    public final IdiomDatabase_Impl database;

    /**
     * Passes 1 as the schema version this delegate describes.
     */
    public IdiomOpenCallback(IdiomDatabase_Impl db) { super(1);
    database = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Only idiom uses AUTOINCREMENT, so its ids are not reused after deletes; the other three
        // tables declare id as a plain INTEGER primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `idiom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `derivation` TEXT, `example` TEXT, `explanation` TEXT, `pinyin` TEXT, `word` TEXT, `abbreviation` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `idiom_pinjie` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `idiom_error` (`id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `idiom_story` (`id` INTEGER NOT NULL, `idiom` TEXT, `spell` TEXT, `explain` TEXT, `story` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity string that Room compares on later opens to
        // notice a changed schema; INSERT OR REPLACE keeps a single row for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d27a6985ad9e146128c130eb7e22ea2')");
    }

    /**
     * Removes the four tables, then tells each registered drop listener through
     * onDestructiveMigration.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `idiom`");
        db.execSQL("DROP TABLE IF EXISTS `idiom_pinjie`");
        db.execSQL("DROP TABLE IF EXISTS `idiom_error`");
        db.execSQL("DROP TABLE IF EXISTS `idiom_story`");
        // The check helper guards against a null list before the count helper supplies its size;
        // the loop then fetches each listener by index.
        if (IdiomDatabase_Impl.getCallbacksForDropCheck(database) != null) {
            int _size = IdiomDatabase_Impl.getCallbacksForDropCount(database).size();
            for (int _i = 0; _i < _size; _i++) {
                IdiomDatabase_Impl.getCallbacksForDrop(database).get(_i).onDestructiveMigration(db);
            }
        }
    }

    /**
     * Room invokes this for a newly created file; it does nothing beyond forwarding to the create
     * listeners.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (IdiomDatabase_Impl.getCallbacksForCreateCheck(database) != null) {
            int _size = IdiomDatabase_Impl.getCallbacksForCreateCount(database).size();
            for (int _i = 0; _i < _size; _i++) {
                IdiomDatabase_Impl.getCallbacksForCreate(database).get(_i).onCreate(db);
            }
        }
    }

    /**
     * The connection is attached and the invalidation tracker set up before the open listeners
     * run, so listeners see a database that is already attached and tracked.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        IdiomDatabase_Impl.setDatabase(database, db);
        database.internalInitInvalidationTracker(db);
        if (IdiomDatabase_Impl.getCallbacksForOpenCheck(database) != null) {
            int _size = IdiomDatabase_Impl.getCallbacksForOpenCount(database).size();
            for (int _i = 0; _i < _size; _i++) {
                IdiomDatabase_Impl.getCallbacksForOpen(database).get(_i).onOpen(db);
            }
        }
    }

    /**
     * Called before migrations run; it removes any FTS sync triggers, and none of the four tables
     * here is an FTS table.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Checks the tables one at a time, in the same order as createAllTables, and returns on the
     * first mismatch, so a report names only one table. Success needs all four to match.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 7 equals the column count; the later maps use 2, 4 and 5 in the same way.
        final HashMap<String, TableInfo.Column> _columnsIdiom = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, SQL type, not-null flag and primary-key position; id is
        // not-null and first in the key, while the TEXT columns are nullable with position 0.
        _columnsIdiom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiom.put("derivation", new TableInfo.Column("derivation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiom.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiom.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiom.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiom.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiom.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdiom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdiom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdiom = new TableInfo("idiom", _columnsIdiom, _foreignKeysIdiom, _indicesIdiom);
        // TableInfo.read loads the live table's columns, foreign keys and indices from the
        // connection for the equals comparison.
        final TableInfo _existingIdiom = TableInfo.read(db, "idiom");
        // These expected definitions must match the CREATE TABLE statements above; if only one
        // side changes, a freshly created database fails validation.
        if (!_infoIdiom.equals(_existingIdiom)) {
            // The message holds both the expected and the found definitions, so the mismatch shows
            // in the error Room reports.
            return new RoomOpenHelper.ValidationResult(false, "idiom(com.valtaza.idiom.lib.model.bean.Idiom).\n"
                    + " Expected:\n" + _infoIdiom + "\n"
                    + " Found:\n" + _existingIdiom);
        }
        final HashMap<String, TableInfo.Column> _columnsIdiomPinjie = new HashMap<String, TableInfo.Column>(2);
        _columnsIdiomPinjie.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiomPinjie.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdiomPinjie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdiomPinjie = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdiomPinjie = new TableInfo("idiom_pinjie", _columnsIdiomPinjie, _foreignKeysIdiomPinjie, _indicesIdiomPinjie);
        final TableInfo _existingIdiomPinjie = TableInfo.read(db, "idiom_pinjie");
        if (!_infoIdiomPinjie.equals(_existingIdiomPinjie)) {
            return new RoomOpenHelper.ValidationResult(false, "idiom_pinjie(com.valtaza.idiom.lib.model.bean.IdiomPj).\n"
                    + " Expected:\n" + _infoIdiomPinjie + "\n"
                    + " Found:\n" + _existingIdiomPinjie);
        }
        final HashMap<String, TableInfo.Column> _columnsIdiomError = new HashMap<String, TableInfo.Column>(4);
        _columnsIdiomError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // level is the only non-key column declared NOT NULL in any of the four tables, matching
        // its CREATE TABLE clause.
        _columnsIdiomError.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiomError.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiomError.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdiomError = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdiomError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdiomError = new TableInfo("idiom_error", _columnsIdiomError, _foreignKeysIdiomError, _indicesIdiomError);
        final TableInfo _existingIdiomError = TableInfo.read(db, "idiom_error");
        if (!_infoIdiomError.equals(_existingIdiomError)) {
            return new RoomOpenHelper.ValidationResult(false, "idiom_error(com.valtaza.idiom.lib.model.bean.IdiomErr).\n"
                    + " Expected:\n" + _infoIdiomError + "\n"
                    + " Found:\n" + _existingIdiomError);
        }
        final HashMap<String, TableInfo.Column> _columnsIdiomStory = new HashMap<String, TableInfo.Column>(5);
        _columnsIdiomStory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiomStory.put("idiom", new TableInfo.Column("idiom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiomStory.put("spell", new TableInfo.Column("spell", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiomStory.put("explain", new TableInfo.Column("explain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdiomStory.put("story", new TableInfo.Column("story", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdiomStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdiomStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdiomStory = new TableInfo("idiom_story", _columnsIdiomStory, _foreignKeysIdiomStory, _indicesIdiomStory);
        final TableInfo _existingIdiomStory = TableInfo.read(db, "idiom_story");
        if (!_infoIdiomStory.equals(_existingIdiomStory)) {
            return new RoomOpenHelper.ValidationResult(false, "idiom_story(com.valtaza.idiom.lib.model.bean.IdiomStory).\n"
                    + " Expected:\n" + _infoIdiomStory + "\n"
                    + " Found:\n" + _existingIdiomStory);
        }
        // Reached only when all four tables equal their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
