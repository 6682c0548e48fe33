/*
 * Robolectric tests of the app's own idiom screens (home, dictionary, detail and collection) and
 * of the idiom database's download and queries. Each test resets through TestSupport, and tests
 * that read data wait for the idiom database that IdiomModule.init fetches from the server named
 * by the flc.server system property. The detail screen takes its idiom from the static
 * IdiomActivity.sIdiom, which a test sets directly or a list tap sets. Collection state lives in
 * the static IdiomCollectManager.sInstance, which tests replace or clear to simulate a restart.
 * The query helper turns the database's callback API into a blocking call the assertions can use.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.valtaza.idiom.lib.IdiomModule;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.BrainTwisterDataHolder;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.activity.IdiomDictActivity;
import flc.ast.utils.IdiomCollectManager;

@RunWith(RobolectricTestRunner.class)
public class IdiomTest {

    /**
     * Starts the shared server once before any test runs, so database downloads and list loads
     * have somewhere to fetch from.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /**
     * Checks that the home screen fills its idiom list and its lucky strip, and that tapping the
     * first list row opens the idiom detail.
     */
    @Test
    public void homeShowsLuckyIdiomAndListToDetail() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView luck = home.findViewById(R.id.rvLuck);
        RecyclerView list = home.findViewById(R.id.rvIdiom);
        // The list is filled asynchronously, so the test waits for its ten rows. The lucky strip's
        // count of 4 is only checked once the list has loaded.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(4, luck.getAdapter().getItemCount());
        TextView pinyin = luck.getChildAt(0).findViewById(R.id.tvPinyin);
        assertTrue(pinyin.getText().length() > 0);

        list.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IdiomActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void databaseIsDownloadedOncePerModuleVersion() {
        // This first wait puts the current version's database in place, so the next init has
        // nothing to download.
        TestSupport.waitForIdiomDb();
        String server = System.getProperty("flc.server");
        AtomicBoolean ready = new AtomicBoolean();
        try {
            // Pointing the server at port 1 on localhost, where no server is expected to listen,
            // means any fetch would fail. A ready callback therefore proves that no download was
            // attempted.
            System.setProperty("flc.server", "http://127.0.0.1:1");
            IdiomModule.init(() -> ready.set(true));
            // The callback is checked right after init returns, with no wait, so on a matching
            // version init reports ready synchronously.
            assertTrue("same version: ready without a download", ready.get());
        } finally {
            // Restoring the property in finally keeps later tests and the second half of this test
            // pointed at the real server, even if the assertion fails.
            System.setProperty("flc.server", server);
        }

        ready.set(false);
        // The file is overwritten with text that is not a database, and the stored version is set
        // one below the current one. For example, VERSION − 1 is stored while VERSION is expected.
        // This forces init to fetch again.
        FileIOUtils.writeFileFromString(BrainTwisterDataHolder.getIdiomDbPath(), "old");
        IdiomPrefUtil.spUtils.put("key_module_version", IdiomModule.VERSION - 1);
        IdiomModule.init(() -> ready.set(true));
        TestSupport.waitFor(ready::get);
        // A real SQLite file starts with the standard "SQLite format 3" header, so a match proves
        // the placeholder text was replaced by a downloaded database.
        assertTrue(FileIOUtils.readFile2String(BrainTwisterDataHolder.getIdiomDbPath()).startsWith("SQLite format 3"));
        // After the download, the stored module version equals VERSION. The default of -1 makes
        // the assertion fail if the key was never written.
        assertEquals(IdiomModule.VERSION, IdiomPrefUtil.spUtils.getInt("key_module_version", -1));
    }

    /**
     * Drives the dictionary through letter filtering, paging, keyword search, empty results and
     * clearing, and then opens a detail from the list.
     */
    @Test
    public void dictionaryFiltersByLetterSearchesPagesAndOpensDetail() {
        TestSupport.waitForIdiomDb();
        IdiomDictActivity dict = Robolectric.buildActivity(IdiomDictActivity.class).setup().get();
        RecyclerView letters = dict.findViewById(R.id.rvLetter);
        RecyclerView idioms = dict.findViewById(R.id.recyclerView);
        // The default letter is a, whose data gives 8 rows. The letter strip holds 26 entries.
        TestSupport.waitFor(() -> idioms.getAdapter().getItemCount() == 8);
        assertEquals(26, letters.getAdapter().getItemCount());
        assertTrue(words(idioms).stream().allMatch(i -> i.getAbbreviation().startsWith("a")));

        // Letters are counted from 0, with a at 0, so y is at 24. Scrolling first ensures a view
        // holder exists for it before it is clicked.
        letters.scrollToPosition(24);
        TestSupport.waitFor(() -> letters.findViewHolderForAdapterPosition(24) != null);
        letters.findViewHolderForAdapterPosition(24).itemView.performClick();
        // Picking y loads one page of 20 rows, all starting with y.
        TestSupport.waitFor(() -> words(idioms).size() == 20 && words(idioms).get(0).getAbbreviation().startsWith("y"));
        assertTrue(letters.findViewHolderForAdapterPosition(24).itemView.isSelected());

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) dict.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more adds the next page. Going from 20 to 25 rows shows that the second page for
        // y holds 5.
        TestSupport.waitFor(() -> words(idioms).size() == 25);
        assertTrue(words(idioms).stream().allMatch(i -> i.getAbbreviation().startsWith("y")));

        EditText search = dict.findViewById(R.id.etSearch);
        search.setText("心");
        // Typing filters by word content, so every row must contain the searched character.
        TestSupport.waitFor(() -> words(idioms).size() == 3);
        assertTrue(words(idioms).stream().allMatch(i -> i.getWord().contains("心")));
        search.setText("无此词");
        // A word that matches nothing shows the empty view and hides the refresh layout, so the
        // list and the empty view never show together.
        TestSupport.waitFor(() -> dict.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dict.findViewById(R.id.refreshLayout).getVisibility());
        search.setText("");
        // Clearing the search brings back the refresh layout with a full first page of 20 rows.
        TestSupport.waitFor(() -> dict.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE
                && words(idioms).size() == 20);

        idioms.getChildAt(1).performClick();
        assertEquals(IdiomActivity.class.getName(), shadowOf(dict).getNextStartedActivity().getComponent().getClassName());
        // Tapping a row stores that exact item in IdiomActivity.sIdiom, which the detail screen
        // later reads.
        assertEquals(words(idioms).get(1), IdiomActivity.sIdiom);
    }

    /**
     * Calls the database helpers directly. Page 2 of size 20 starts at id 41, so pages count from
     * 0 and the offset is page × size: 2 × 20 = 40, which is the 41st row. Page 3 is empty.
     */
    @Test
    public void queriesPageByIdAndFilterByLetterAndWord() {
        TestSupport.waitForIdiomDb();
        List<Idiom> lastPage = query(cb -> IdiomDbHelper.getByPage(2, 20, cb));
        assertEquals(20, lastPage.size());
        assertEquals(41, lastPage.get(0).getId());
        assertTrue(query(cb -> IdiomDbHelper.getByPage(3, 20, cb)).isEmpty());
        // Asking for the y idioms at page index 1 returns 5, matching the 25 − 20 rows the
        // dictionary gained when it loaded more.
        List<Idiom> yPage = query(cb -> IdiomDbHelper.getByFirstLetter("y", 1, 20, cb));
        assertEquals(5, yPage.size());
        assertTrue(yPage.stream().allMatch(i -> i.getAbbreviation().startsWith("y")));
        List<Idiom> horse = query(cb -> IdiomDbHelper.getByKeyWord("马", 0, 20, cb));
        assertEquals(3, horse.size());
        assertTrue(horse.stream().allMatch(i -> i.getWord().contains("马")));
    }

    /**
     * Checks the detail's one-pinyin-per-character rows, collecting and uncollecting across a
     * rebuilt manager, and the text of the share intent.
     */
    @Test
    public void detailShowsPinyinPerCharacterCollectsAcrossRestartsAndShares() {
        // sIdiom must be set before the activity is built, because the screen reads it during
        // setup.
        IdiomActivity.sIdiom = idiom("一心一意", "yī xīn yī yì");
        IdiomActivity detail = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        RecyclerView chars = detail.findViewById(R.id.recyclerView);
        assertEquals(4, chars.getAdapter().getItemCount());
        // Each character gets its own row paired with its syllable from the space-separated
        // pinyin. Index 1 pairs 心 with xīn.
        assertEquals("xīn", ((TextView) chars.getChildAt(1).findViewById(R.id.tvPinyin)).getText().toString());
        assertEquals("心", ((TextView) chars.getChildAt(1).findViewById(R.id.tvIdiomChar)).getText().toString());
        assertEquals("explanation", ((TextView) detail.findViewById(R.id.tvExplanation)).getText().toString());

        View collect = detail.findViewById(R.id.ivIdiomCollect);
        collect.performClick();
        assertTrue(collect.isSelected());
        // Clearing the singleton and building a new manager reads the collection back from
        // storage. An idiom built again with the same word and pinyin counts as collected.
        IdiomCollectManager.sInstance = null;
        assertTrue(new IdiomCollectManager().isCollect(idiom("一心一意", "yī xīn yī yì")));
        // Advances the main looper by 600 ms of virtual time before the next click, so any work
        // posted with a delay has run.
        pause();
        collect.performClick();
        assertFalse(collect.isSelected());
        assertFalse(new IdiomCollectManager().isCollect(IdiomActivity.sIdiom));

        pause();
        detail.findViewById(R.id.ivIdiomShare).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The share action starts a chooser whose EXTRA_INTENT carries the real share intent. Its
        // text is the word followed directly by the pinyin, with no separator.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("一心一意yī xīn yī yì", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Starts with one idiom already in a fresh manager, then checks that the collection lists it
     * and empties once it is uncollected from the detail.
     */
    @Test
    public void collectionListsCollectedIdiomsAndFollowsUncollect() {
        IdiomCollectManager.sInstance = new IdiomCollectManager();
        IdiomCollectManager.sInstance.add(idiom("马到成功", "mǎ dào chéng gōng"));
        CollectActivity collection = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // Idling lets the collection's list bind its single row before the count and the title are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = collection.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("成语", ((TextView) collection.findViewById(R.id.tv_collect_title)).getText().toString());

        list.getChildAt(0).performClick();
        assertEquals(IdiomActivity.class.getName(), shadowOf(collection).getNextStartedActivity().getComponent().getClassName());
        // The detail is built with no intent, because tapping the collection row already set
        // sIdiom to the collected idiom.
        IdiomActivity detail = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        View collect = detail.findViewById(R.id.ivIdiomCollect);
        assertTrue(collect.isSelected());
        collect.performClick();
        // The collection screen, still alive, drops to zero rows as soon as the detail's collect
        // toggle is cleared.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static Idiom idiom(String word, String pinyin) {
        Idiom idiom = new Idiom();
        // The id is derived from the word's hashCode, so two idioms built from the same word get
        // equal ids across calls.
        idiom.setId(word.hashCode());
        idiom.setWord(word);
        idiom.setPinyin(pinyin);
        idiom.setExplanation("explanation");
        return idiom;
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @SuppressWarnings("unchecked")
    private static List<Idiom> words(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<Idiom, ?>) list.getAdapter()).getData();
    }

    /**
     * Wraps a callback-style query. result::add serves as the callback, the call polls until the
     * first delivery arrives, and then returns that list.
     */
    private static List<Idiom> query(java.util.function.Consumer<stark.common.basic.inf.IRetCallback<List<Idiom>>> call) {
        List<List<Idiom>> result = new ArrayList<>();
        call.accept(result::add);
        TestSupport.waitFor(() -> !result.isEmpty());
        return result.get(0);
    }
}
