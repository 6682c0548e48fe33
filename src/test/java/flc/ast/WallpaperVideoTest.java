package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.livewallpaper.LiveWallpaper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.WallpaperDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class WallpaperVideoTest {

    @BeforeClass
    public static void server() throws Exception {
        // startServer keeps one server for all test classes and sets flc.server, which each test
        // reads through address().
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        // Robolectric keeps static fields between tests, so without this the singletons and listed
        // preferences of one test would reach the next.
        TestSupport.reset();
        // Both the older storage permissions and the newer media ones are granted, so whichever
        // set the screens check at the running API level is already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static WallpaperDetailsActivity details(Intent intent) {
        assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
    }

    /** The page of the pager that is on screen (the pager shows one page at a time). */
    private static View page(WallpaperDetailsActivity activity) {
        RecyclerView pager = list(activity, R.id.rvWallpaper);
        // A second child would mean two pages laid out at once, for example mid-scroll, and
        // getChildAt(0) might not be the page on screen.
        assertEquals(1, pager.getChildCount());
        return pager.getChildAt(0);
    }

    private static StandardGSYVideoPlayer player(View page) {
        return page.findViewById(R.id.detail_player);
    }

    private static String address() {
        // Read on each call because moreWithTheServerDownToasts changes the property for its
        // duration.
        return System.getProperty("flc.server");
    }

    /** A tag's resources 20 a page: load more brings the second page, refresh the first; a tap opens the pager there. */
    @Test
    public void moreListsTheTagAndOpensTheVideo() {
        // MoreActivity takes its tag and title from these static fields, so they must be set
        // before it is built.
        MoreActivity.moreHashId = "scenery";
        MoreActivity.moreTitle = "风景";
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView rv = list(more, R.id.rvMore);
        // The first page holds 20 of the tag's resources; waitFor idles the main looper while the
        // request runs in the background.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 20);
        assertEquals("风景", ((TextView) more.findViewById(R.id.tvMoreTitle)).getText().toString());
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshMore);
        // autoLoadMore and autoRefresh return false unless the layout can start them, so the test
        // waits for RefreshState.None before each call.
        TestSupport.waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        // 27 after load more means the second page added 7 to the first 20.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 27);
        TestSupport.waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        // Refresh replaces the list with the first page again, so the count falls from 27 back to
        // 20 rather than growing.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 20);

        // A second of main-looper time lets the refreshed items bind and lets the screens'
        // double-click filter take the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 3 is the fourth item, so its video is scenery_04: adapter positions count from
        // 0, the served names from 01.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        WallpaperDetailsActivity details = details(shadowOf(more).getNextStartedActivity());
        // The detail screen receives the whole loaded page, 20 entries after the refresh, not only
        // the tapped video.
        assertEquals(20, WallpaperDetailsActivity.wallpaperDetailList.size());
        assertEquals(address() + "/video/scenery_04.mp4", WallpaperDetailsActivity.wallpaperDetailsPath);
        // The visible page's player holds the tapped URL, so the pager opened at the tapped
        // position.
        assertEquals(address() + "/video/scenery_04.mp4", player(page(details)).getUrl());
    }

    /** With the server down, the list stays empty and the screen says why in a toast. */
    @Test
    public void moreWithTheServerDownToasts() {
        // The address is saved and restored in finally, because later tests read flc.server and
        // would otherwise reach the unused port.
        String address = address();
        // Nothing is expected to listen on port 9 of the loopback address, so the list request
        // fails.
        System.setProperty("flc.server", "http://127.0.0.1:9");
        try {
            MoreActivity.moreHashId = "scenery";
            MoreActivity.moreTitle = "风景";
            MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
            // Only the toast's presence is awaited, not its text; the list must then still hold no
            // items.
            TestSupport.waitFor(() -> TestSupport.latestToast() != null);
            assertEquals(0, list(more, R.id.rvMore).getAdapter().getItemCount());
        } finally {
            System.setProperty("flc.server", address);
        }
    }

    /** A video of the movies folder: the pager opens on it, with no download, and sets it as the live wallpaper. */
    @Test
    public void selectVideoSetsItAsWallpaper() throws Exception {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        File video = new File(movies, "clip.mp4");
        // The file holds four text bytes, not a real video: the test only needs it listed and its
        // path passed along.
        Files.write(video.toPath(), "clip".getBytes(StandardCharsets.UTF_8));
        SelectVideoActivity select = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        RecyclerView rv = list(select, R.id.rvSelectVideo);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // An extra idle lets the list bind its item so findViewHolderForAdapterPosition(0) does
        // not return null.
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        WallpaperDetailsActivity details = details(shadowOf(select).getNextStartedActivity());
        // The local file's absolute path is passed as is, not a server URL.
        assertEquals(video.getAbsolutePath(), WallpaperDetailsActivity.wallpaperDetailsPath);

        // The download button is hidden for a local file.
        assertEquals(View.GONE, details.findViewById(R.id.ivWallpaperDownload).getVisibility());
        details.findViewById(R.id.ivWallPaperConfirm).performClick();
        // Setting the wallpaper starts the system live-wallpaper chooser for a result; the shadow
        // records the start instead of opening it.
        ShadowActivity.IntentForResult set = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.intent.getAction());
        // The path is already stored as a file URI in LiveWallpaper's preferences before any
        // result comes back.
        assertEquals("file://" + video.getAbsolutePath(), details.getSharedPreferences(LiveWallpaper.PREFS, 0)
                .getString(LiveWallpaper.KEY_VIDEO, null));
        // Feeding RESULT_OK back stands for the user confirming in the chooser, after which the
        // success toast is expected.
        shadowOf(details).receiveResult(set.intent, Activity.RESULT_OK, null);
        assertEquals("设置成功", TestSupport.latestToast());
    }

    /** The tip shows once; the pager arms the page it lands on, which plays, and releases the page it leaves. */
    @Test
    public void pagerPlaysTheLandedPageAndReleasesTheLeftOne() {
        // The list, path and position must agree: path is entry 1 and currentPos is 1, so the
        // screen opens on animal_02.
        WallpaperDetailsActivity.wallpaperDetailList = new ArrayList<>(Arrays.asList(address() + "/video/animal_01.mp4",
                address() + "/video/animal_02.mp4", address() + "/video/animal_03.mp4"));
        WallpaperDetailsActivity.wallpaperDetailsPath = WallpaperDetailsActivity.wallpaperDetailList.get(1);
        WallpaperDetailsActivity.currentPos = 1;
        WallpaperDetailsActivity details = Robolectric.buildActivity(WallpaperDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tips = details.findViewById(R.id.flTips);
        // The tip shows on this first start; tapping hides it, and the last check builds the
        // screen again to see that it stays hidden.
        assertEquals(View.VISIBLE, tips.getVisibility());
        tips.performClick();
        assertEquals(View.GONE, tips.getVisibility());

        View first = page(details);
        StandardGSYVideoPlayer firstPlayer = player(first);
        assertEquals(address() + "/video/animal_02.mp4", firstPlayer.getUrl());
        // Tapping play on the landed page starts it: state PLAYING and the thumbnail hidden.
        first.findViewById(R.id.img_play).performClick();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, firstPlayer.getCurrentState());
        assertEquals(View.GONE, first.findViewById(R.id.img_thumb).getVisibility());

        RecyclerView pager = list(details, R.id.rvWallpaper);
        // Scrolling by one page width moves from position 1 to 2; two seconds of looper time let
        // the smooth scroll finish and the page snap.
        pager.smoothScrollBy(pager.getWidth(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The page left behind goes back to NORMAL instead of playing on, and currentPos follows
        // the landed page.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, firstPlayer.getCurrentState());
        assertEquals(2, WallpaperDetailsActivity.currentPos);
        View second = page(details);
        assertEquals(address() + "/video/animal_03.mp4", player(second).getUrl());
        second.findViewById(R.id.img_play).performClick();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player(second).getCurrentState());

        // A second start of the screen shows no tip, so the once-only state outlives the first
        // activity.
        WallpaperDetailsActivity again = Robolectric.buildActivity(WallpaperDetailsActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.flTips).getVisibility());
    }

    /** Download saves the video to the public folder and set as wallpaper reuses it; another video is downloaded first, once. */
    @Test
    public void downloadSavesAndSetWallpaperReusesIt() {
        // Two server videos, opened on index 0 (animal_04); the download button shows because the
        // path is a URL.
        WallpaperDetailsActivity.wallpaperDetailList = new ArrayList<>(Arrays.asList(address() + "/video/animal_04.mp4",
                address() + "/video/animal_05.mp4"));
        WallpaperDetailsActivity.wallpaperDetailsPath = WallpaperDetailsActivity.wallpaperDetailList.get(0);
        WallpaperDetailsActivity.currentPos = 0;
        WallpaperDetailsActivity details = Robolectric.buildActivity(WallpaperDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View download = details.findViewById(R.id.ivWallpaperDownload);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        // Download runs in the background; the test waits for its saved toast, then expects
        // exactly one file in the public downloads folder.
        TestSupport.waitFor(() -> "视频已保存".equals(TestSupport.latestToast()));
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertEquals("placeholder video animal_04.mp4\n", new String(readAll(saved[0]), StandardCharsets.UTF_8));
        details.findViewById(R.id.ivWallPaperConfirm).performClick();
        // The downloaded video is handed over as a file URI of the saved file, and the folder
        // stays at one file, so it was not fetched again.
        Uri set = Uri.parse(wallpaperSet(details));
        assertEquals("file", set.getScheme());
        assertEquals(saved[0].getName(), set.getLastPathSegment());
        assertEquals(1, folder.listFiles().length);

        // the other video: set as wallpaper downloads it first; a new start of the screen finds it in the preferences
        WallpaperDetailsActivity.currentPos = 1;
        // Changing currentPos alone selects the other video, so the confirm click reads the static
        // position at click time.
        details.findViewById(R.id.ivWallPaperConfirm).performClick();
        // Here the chooser starts only after the download, so the test waits for that start
        // instead of a toast.
        TestSupport.waitFor(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        String second = wallpaperSet(details);
        assertEquals(2, folder.listFiles().length);
        assertTrue(second.endsWith(".mp4"));
        // The new screen is built before currentPos is set, which again shows the position is read
        // on the click, not at creation.
        WallpaperDetailsActivity again = Robolectric.buildActivity(WallpaperDetailsActivity.class).setup().get();
        WallpaperDetailsActivity.currentPos = 1;
        again.findViewById(R.id.ivWallPaperConfirm).performClick();
        Uri reused = Uri.parse(wallpaperSet(again));
        assertEquals("file", reused.getScheme());
        assertEquals(Uri.parse(second).getLastPathSegment(), reused.getLastPathSegment());
        // Still two files: the second confirm for animal_05 saved nothing new.
        assertEquals(2, folder.listFiles().length);
    }

    /** The video that the screen handed to the live-wallpaper screen that it started. */
    private static String wallpaperSet(Activity activity) {
        // getNextStartedActivityForResult removes the entry it returns, so each call consumes one
        // chooser start and the next call sees the next one.
        ShadowActivity.IntentForResult set = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(set);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.intent.getAction());
        // The video comes from LiveWallpaper's preferences; the intent is only checked for its
        // action.
        return activity.getSharedPreferences(LiveWallpaper.PREFS, 0).getString(LiveWallpaper.KEY_VIDEO, null);
    }

    private static byte[] readAll(File file) {
        try {
            // The checked IOException is wrapped so the read can sit inside an assertion
            // expression.
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
