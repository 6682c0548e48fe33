package app.callback;

import com.blankj.utilcode.util.PathUtils;

/**
 * Where the downloaded databases live.
 */
public final class BrainTwisterDataHolder {

    /**
     * The idiom database file; Room opens it by this absolute name.
     */
    public static String getIdiomDbPath() {
        return PathUtils.getInternalAppDataPath() + "/db/idiom.db";
    }

    public static String getDbName() {
        return getIdiomDbPath();
    }

    /**
     * The riddle database file.
     */
    public static String getRiddleDbPath() {
        return PathUtils.getInternalAppDataPath() + "/db/riddle.db";
    }
}
