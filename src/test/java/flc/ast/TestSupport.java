package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.GtSoundManager;
import com.lanridor.drawingview.db.DrawRecordAllSelectManager;
import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;
import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.callback.BrainTwisterDataHolder;
import app.callback.IdiomDbManager;
import flc.ast.activity.HomeActivity;
import flc.ast.utils.IdiomCollectManager;
import flc.ast.utils.JokeCollectManager;
import flc.ast.utils.TwisterCollectManager;
import roomdb.RiddleDatabaseHolder;
import server.StandInServer;
import stark.common.basic.utils.FastClickUtil;

/**
 * Test helpers: one stand-in server for all tests, the app's singletons and preferences reset before each
 * test (Robolectric keeps static fields between tests), and waiting for background work.
 */
public final class TestSupport {
    private static StandInServer sServer;

    /** Starts the stand-in server once, on a free port, and points the app's setting at it. */
    public static synchronized void startServer() throws Exception {
        // a test class with its own Robolectric sandbox (another graphics mode) loads the SQLite driver anew
        Class.forName("org.sqlite.JDBC");
        if (sServer == null) sServer = new StandInServer(0);
        System.setProperty("flc.server", sServer.url());
    }

    public static void reset() throws ReflectiveOperationException {
        Field lastClick = FastClickUtil.class.getDeclaredField("sLastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
        if (IdiomDbManager.instance != null) IdiomDbManager.instance.database.close();
        IdiomDbManager.instance = null;
        IdiomCollectManager.sInstance = null;
        if (RiddleDatabaseHolder.instance != null) RiddleDatabaseHolder.instance.database.close();
        RiddleDatabaseHolder.instance = null;
        for (String name : new String[]{"sRiddleDaoHelper", "sTwisterDaoHelper", "sSayingDaoHelper"}) {
            setStatic(RiddleDaoHelperManager.class, name, null);
        }
        RiddleSoundManager.getInstance().release();
        setStatic(JokeCollectManager.class, "sInstance", null);
        setStatic(com.valtaza.idiom.lib.model.CollectManager.class, "sInstance", null);
        TwisterCollectManager.sInstance = null;
        Class<?> drawDb = Class.forName("com.lanridor.drawingview.db.DrawRecordDbManager");
        Field drawDbInstance = drawDb.getDeclaredField("sInstance");
        drawDbInstance.setAccessible(true);
        if (drawDbInstance.get(null) != null) {
            Field database = drawDb.getDeclaredField("mDatabase");
            database.setAccessible(true);
            ((androidx.room.RoomDatabase) database.get(drawDbInstance.get(null))).close();
        }
        setStatic(drawDb, "sInstance", null);
        setStatic(DrawRecordAllSelectManager.class, "sInstance", null);
        setStatic(GtSoundManager.class, "sInstance", null);
        for (String sp : new String[]{"idiom", "joke", "twister", "guess_idiom", "riddle", "guesstv", "spUtils", "stk_sp", "live_wallpaper"}) SPUtils.getInstance(sp).clear();
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper for the given time; a second lets the screens' double-click filter take the next click. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the screen that the intent names, after checking that it names that screen. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The app started from its launcher, on the given tab, with a tile tapped: the intent that it starts. */
    public static Intent fromTab(int tab, int tileId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager2) home.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(tileId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** A library's fragment in a plain activity, as a caller of the library (and RunApp) hosts it. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The items of a screen's list. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> data(Activity screen, int rvId) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) screen.findViewById(rvId)).getAdapter()).getData();
    }

    /** Taps an item of a screen's list. */
    public static void tap(Activity screen, int rvId, int position) {
        ((RecyclerView) screen.findViewById(rvId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(10);
    }

    /** The text of the newest toast (blankj's toasts show it in their own view). */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null
                : ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits until the riddle database that the app downloads at its start is in place. */
    public static void waitForRiddleDb() {
        waitFor(() -> FileUtils.isFileExists(BrainTwisterDataHolder.getRiddleDbPath()));
    }

    /** Waits until the idiom database that the app downloads at its start is in place. */
    public static void waitForIdiomDb() {
        waitFor(() -> FileUtils.isFileExists(BrainTwisterDataHolder.getIdiomDbPath())
                && IdiomPrefUtil.spUtils.getInt("key_module_version", -1) == IdiomModule.VERSION);
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }
}
