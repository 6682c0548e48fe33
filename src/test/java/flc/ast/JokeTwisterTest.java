/*
 * Robolectric tests of the joke lists and joke details, the brain-teaser screens, their collection
 * tabs in CollectActivity, and the riddle database download. Screens are started through
 * TestSupport.start, often with intents from TestSupport.fromTab, which takes a tab index and a
 * tile's view id. Collected state is checked both through the collect managers and through the
 * CollectActivity pager tab that lists it. Those tab fragments are found by the "f" plus position
 * tags that ViewPager2's FragmentStateAdapter gives them. Many clicks follow idle(1000), so the
 * main looper has run a full second of virtual time since the previous click.
 */
package flc.ast;

import static flc.ast.TestSupport.fromTab;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.start;
import static flc.ast.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.riddle.lib.RiddleModule;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.BrainTwisterDataHolder;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.JokeDetailsActivity;
import flc.ast.activity.JokeListActivity;
import flc.ast.activity.TwisterActivity;
import flc.ast.activity.TwisterCollectActivity;
import flc.ast.utils.JokeCollectManager;
import flc.ast.utils.TwisterCollectManager;

@RunWith(RobolectricTestRunner.class)
public class JokeTwisterTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * Waits for the four jokes a page holds. The 50 ms idle then lets the rows lay out, so
     * getChildAt returns bound views.
     */
    private static RecyclerView jokes(JokeListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rv;
    }

    @Test
    public void jokeTilesShowTheirPagesAndACollectedJokeShowsInTheCollection() {
        // Two joke tiles open different pages, so their first jokes differ.
        JokeListActivity page1 = start(JokeListActivity.class, fromTab(1, R.id.ll5));
        RecyclerView rv = jokes(page1);
        String first = ((TextView) rv.getChildAt(0).findViewById(R.id.joke_content)).getText().toString();
        JokeListActivity page2 = start(JokeListActivity.class, fromTab(1, R.id.ll6));
        assertNotEquals(first, ((TextView) jokes(page2).getChildAt(0).findViewById(R.id.joke_content)).getText().toString());

        // imageSecond toggles collecting. After idling, the manager reports the joke as collected
        // and the icon is selected.
        rv.getChildAt(0).findViewById(R.id.imageSecond).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(JokeCollectManager.getInstance().isCollect(first));
        assertTrue(rv.getChildAt(0).findViewById(R.id.imageSecond).isSelected());
        String second = ((TextView) rv.getChildAt(1).findViewById(R.id.joke_content)).getText().toString();
        idle(1000);
        // The second joke is collected as well, so the collection later lists two.
        rv.getChildAt(1).findViewById(R.id.imageSecond).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        rv.getChildAt(0).findViewById(R.id.joke_content).performClick();
        // Tapping a joke's text starts its details screen, built from the intent the list
        // recorded.
        JokeDetailsActivity details = start(JokeDetailsActivity.class, shadowOf(page1).getNextStartedActivity());
        assertEquals(first, text(details, R.id.tvJokeText));
        assertTrue(details.findViewById(R.id.imageSecond).isSelected());
        idle(1000);
        details.findViewById(R.id.imageThird).performClick();
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // imageThird copies the joke text to the system clipboard as the first clip item.
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        idle(1000);
        details.findViewById(R.id.tvShare).performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        // Sharing starts either a direct SEND intent or a chooser. Only the action named in the
        // intent's text is checked.
        assertTrue(share.toString(), share.toString().contains("SEND") || share.toString().contains("CHOOSER"));

        // the collection's jokes tab lists both; uncollecting one there removes that one everywhere
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        ((ViewPager2) collect.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The tab is switched without smooth scrolling, and idling lets the tab's fragment attach.
        // "f1" is the tag for position 1.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment jokesTab = collect.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView collected = jokesTab.getView().findViewById(R.id.recyclerView);
        assertEquals(2, collected.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        String gone = ((TextView) collected.getChildAt(0).findViewById(R.id.joke_content)).getText().toString();
        // The collection's order is not assumed. Whichever joke shows first is removed, and the
        // other is expected to remain.
        String kept = gone.equals(first) ? second : first;
        collected.getChildAt(0).findViewById(R.id.imageSecond).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, collected.getAdapter().getItemCount());
        assertEquals(kept, ((TextView) collected.getChildAt(0).findViewById(R.id.joke_content)).getText().toString());
        assertFalse(JokeCollectManager.getInstance().isCollect(gone));
        // Uncollecting from the collection tab updates both the list and the manager.
        assertTrue(JokeCollectManager.getInstance().isCollect(kept));
    }

    /**
     * With the server unreachable and the page reset to 0, the list screen shows a toast and stays
     * empty. The finally block restores the server address for later tests.
     */
    @Test
    public void jokeListToastsWhenTheServerDoesNotAnswer() {
        String server = System.getProperty("flc.server");
        try {
            System.setProperty("flc.server", "http://127.0.0.1:1");
            JokeListActivity.sPage = 0;
            JokeListActivity list = Robolectric.buildActivity(JokeListActivity.class).setup().get();
            TestSupport.waitFor(() -> TestSupport.latestToast() != null);
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        } finally {
            System.setProperty("flc.server", server);
        }
    }

    private static TwisterActivity teasers(Intent intent) {
        // Waits for the riddle database before starting, and then for the question text, because
        // both arrive asynchronously.
        TestSupport.waitForRiddleDb();
        TwisterActivity twister = start(TwisterActivity.class, intent);
        TestSupport.waitFor(() -> text(twister, R.id.tvTwisterDes).length() > 0);
        return twister;
    }

    /**
     * Walks the teaser list from question 1 to question 22, checks the toasts shown at both ends,
     * and checks that the kind chosen through sIndex controls where a new start resumes.
     */
    @Test
    public void teaserTileRevealsAnswersStepsWithToastsAtTheEndsAndResumesItsKind() {
        TwisterActivity twister = teasers(fromTab(1, R.id.ivJoke2));
        assertEquals("第 1/22 题", text(twister, R.id.tvTitle));
        assertFalse(twister.findViewById(R.id.tvTwisterKey).isShown());
        idle(1000);
        twister.findViewById(R.id.tv_play_twister).performClick();
        // The answer stays hidden until tv_play_twister is clicked.
        assertTrue(twister.findViewById(R.id.tvTwisterKey).isShown());

        idle(1000);
        twister.findViewById(R.id.tv_pre).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Going back from the first question shows the first-question toast and does not move.
        assertEquals(twister.getString(R.string.twister_first), TestSupport.latestToast());
        // Twenty-one steps from question 1 reach question 22, since 1 + 21 = 22. Each new question
        // hides the answer again.
        for (int i = 0; i < 21; i++) twister.clickNext();
        assertEquals("第 22/22 题", text(twister, R.id.tvTitle));
        assertFalse(twister.findViewById(R.id.tvTwisterKey).isShown());
        idle(1000);
        twister.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Going forward from the last question shows the last-question toast and leaves the
        // question as it was.
        assertEquals(twister.getString(R.string.twister_last), TestSupport.latestToast());
        String last = text(twister, R.id.tvTwisterDes);

        // a new start of the same kind comes back to the last teaser; another kind starts at its first
        TwisterActivity.sIndex = 1;
        TwisterActivity again = teasers(new Intent(twister, TwisterActivity.class));
        assertEquals(last, text(again, R.id.tvTwisterDes));
        TwisterActivity.sIndex = 0;
        assertEquals("第 1/22 题", text(teasers(new Intent(twister, TwisterActivity.class)), R.id.tvTitle));
    }

    /**
     * Collects a teaser, finds it in the collection's third tab, opens it there, and uncollects it
     * from its detail screen.
     */
    @Test
    public void collectedTeaserShowsInTheCollectionAndCanBeUncollectedThere() {
        TwisterActivity twister = teasers(fromTab(1, R.id.ivJoke1));
        String question = text(twister, R.id.tvTwisterDes);
        idle(1000);
        twister.findViewById(R.id.iv_twister_collect).performClick();
        assertTrue(twister.findViewById(R.id.iv_twister_collect).isSelected());

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        ((ViewPager2) collect.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // "f2" is the tag of the tab at position 2, which lists collected teasers.
        RecyclerView collected = collect.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.recyclerView);
        assertEquals(1, collected.getAdapter().getItemCount());
        collected.getChildAt(0).performClick();
        TwisterCollectActivity detail = start(TwisterCollectActivity.class, shadowOf(collect).getNextStartedActivity());
        assertEquals(question, text(detail, R.id.tvTwisterDes));
        // The collection's detail screen shows the answer without a reveal click.
        assertTrue(text(detail, R.id.tvTwisterKey).length() > 0);
        idle(1000);
        detail.findViewById(R.id.iv_twister_collect).performClick();
        assertFalse(detail.findViewById(R.id.iv_twister_collect).isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        // Uncollecting on the detail updates the collection list still open behind it, and clears
        // the manager's entry for TwisterCollectActivity.sTwister.
        assertEquals(0, collected.getAdapter().getItemCount());
        assertFalse(TwisterCollectManager.sInstance.isCollect(TwisterCollectActivity.sTwister));
    }

    /**
     * With the file already in place, init reports ready synchronously even when the server is
     * unreachable. Once the file is deleted, init downloads it again.
     */
    @Test
    public void riddleDatabaseIsDownloadedOnce() {
        TestSupport.waitForRiddleDb();
        String server = System.getProperty("flc.server");
        AtomicBoolean ready = new AtomicBoolean();
        try {
            System.setProperty("flc.server", "http://127.0.0.1:1");
            RiddleModule.init(() -> ready.set(true));
            assertTrue("file in place: ready without a download", ready.get());
        } finally {
            System.setProperty("flc.server", server);
        }
        FileUtils.delete(BrainTwisterDataHolder.getRiddleDbPath());
        AtomicBoolean downloaded = new AtomicBoolean();
        RiddleModule.init(() -> downloaded.set(true));
        // The download runs asynchronously, so the test waits for the callback and then for the
        // database to be usable.
        TestSupport.waitFor(downloaded::get);
        TestSupport.waitForRiddleDb();
    }
}
