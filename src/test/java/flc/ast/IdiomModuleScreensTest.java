/*
 * Robolectric tests that host each idiom-module fragment in an activity through TestSupport.host,
 * wait for its RecyclerView to fill from the idiom database, tap rows, and then build whatever
 * activity the tap launched to check what it shows. The server is started once for the class, and
 * each test resets state and waits for the idiom database before it starts. The items, list and
 * tap helpers all assume the list is backed by a BaseQuickAdapter. The started helper consumes the
 * launch the shadow recorded last, so it must follow the tap that caused that launch. Collection
 * state is carried from one test step to the next by the module's preferences, and newStart forces
 * it to be read back from them.
 */
package flc.ast;

import static flc.ast.TestSupport.host;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.CollectManager;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;
import com.valtaza.idiom.lib.ui.IdiomCollectFragment;
import com.valtaza.idiom.lib.ui.IdiomDetailActivity;
import com.valtaza.idiom.lib.ui.IdiomDicFragment;
import com.valtaza.idiom.lib.ui.IdiomErrActivity;
import com.valtaza.idiom.lib.ui.IdiomErrSelPassFragment;
import com.valtaza.idiom.lib.ui.IdiomGuessFragment;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import status.ErrCharStatus;
import stark.common.basic.view.IndexBar;

/** The idiom module's own screens, hosted as RunApp's -Dfragment hosts them and opened from there. */
@RunWith(RobolectricTestRunner.class)
public class IdiomModuleScreensTest {

    /**
     * Runs once before any test in the class, so every test talks to the same server that
     * TestSupport starts.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        // The reset comes before the wait, so the database wait sees the fresh state and the test
        // never races the database being put in place.
        TestSupport.reset();
        TestSupport.waitForIdiomDb();
    }

    /**
     * The cast is unchecked because the adapter's element type is unknown at compile time. A
     * caller that names the wrong T gets a ClassCastException only when it reads an element.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> items(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    private static RecyclerView list(View root, int id, int count) {
        RecyclerView rv = root.findViewById(id);
        // Data reaches the adapter asynchronously, so this polls until at least count items are
        // present rather than reading the adapter at once.
        TestSupport.waitFor(() -> items(rv).size() >= count);
        // A short idle after the data arrives lets the RecyclerView lay out rows for the new items
        // before callers look up view holders.
        idle(100);
        return rv;
    }

    private static void tap(RecyclerView rv, int position) {
        // Scrolling first creates a view holder for an off-screen position. Without it,
        // findViewHolderForAdapterPosition returns null and the click throws a
        // NullPointerException.
        rv.scrollToPosition(position);
        idle(100);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click runs any work that the click handler posted, such as starting an
        // activity or showing a dialog, before the test asserts.
        idle(100);
    }

    /** A new start of the app: the module's collection singleton is made again from the kept preferences. */
    private static void newStart() throws ReflectiveOperationException {
        // The field is static, so set takes null as the target. If the field were renamed or made
        // non-static, getDeclaredField or set would throw ReflectiveOperationException or
        // IllegalArgumentException.
        java.lang.reflect.Field field = CollectManager.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Starts the activity that the screen started, with its module fragment in place. */
    private static <T extends AppCompatActivity> ActivityController<T> started(AppCompatActivity from, Class<T> cls) {
        // getNextStartedActivity removes the recorded intent as it returns it. Two screens started
        // by one tap would need two calls, in launch order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The recorded intent is passed on so the new activity sees the extras the screen set.
        // setup drives create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle(100);
        return controller;
    }

    /**
     * Checks that picking a letter in the index bar narrows the list to idioms whose abbreviation
     * begins with that letter, and that tapping the first row opens a detail showing that idiom's
     * fields.
     */
    @Test
    public void dictionaryLetterShowsOnlyItsIdiomsAndTapOpensTheDetail() {
        AppCompatActivity activity = host(new IdiomDicFragment());
        RecyclerView rv = list(activity.getWindow().getDecorView(), R.id.rvIdiom, 30);
        IndexBar indexBar = activity.findViewById(R.id.indexBar);
        float y = indexBar.getHeight() * 2.5f / 27; // 全, A, B: the third letter
        // y is the centre of the third of 27 equal slots. For example, a 540 px bar gives 540 ×
        // 2.5 / 27 = 50, inside the third slot, which spans 40 to 60. x = 5 keeps the touch inside
        // the bar's left edge.
        indexBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // The list reloads asynchronously after the touch, so this waits until the first row
        // already belongs to letter b. The loop below then checks every loaded row, not only the
        // first.
        TestSupport.waitFor(() -> items(rv).size() > 0 && ((Idiom) items(rv).get(0)).getAbbreviation().startsWith("b"));
        List<Idiom> idioms = items(rv);
        for (Idiom idiom : idioms) assertTrue(idiom.getAbbreviation(), idiom.getAbbreviation().startsWith("b"));

        tap(rv, 0);
        AppCompatActivity detail = started(activity, IdiomDetailActivity.class).get();
        Idiom idiom = idioms.get(0);
        assertEquals(idiom.getWord(), text(detail, R.id.tv_word));
        // The pinyin is shown wrapped in brackets with a space on each side, so the assertion
        // rebuilds that exact text.
        assertEquals("[ " + idiom.getPinyin() + " ]", text(detail, R.id.tvPinyin));
        assertEquals(idiom.getExplanation(), text(detail, R.id.tvExplanation));
        assertEquals(idiom.getDerivation(), text(detail, R.id.tvOrigin));
        assertEquals(idiom.getExample(), text(detail, R.id.tvSentence));
        // An idiom that was never collected shows the collect label. The same button shows the
        // collected label once it is clicked.
        assertEquals("收藏", text(detail, R.id.tv_next));
    }

    /**
     * Follows a single collect and uncollect through the detail screen, an already-open collection
     * screen, and two simulated restarts.
     */
    @Test
    public void collectInTheDetailShowsInTheCollectionAndUncollectRemovesItAcrossStarts() throws Exception {
        AppCompatActivity collection = host(new IdiomCollectFragment());
        // After reset nothing is collected, so the empty view is visible. This collection fragment
        // stays hosted and is checked again after the detail closes.
        assertTrue(collection.findViewById(R.id.tvNoData).isShown());
        AppCompatActivity dictionary = host(new IdiomDicFragment());
        // Position 3 is tapped after waiting for 30 rows, so that row exists and the tap needs no
        // further loading.
        tap(list(dictionary.getWindow().getDecorView(), R.id.rvIdiom, 30), 3);
        ActivityController<IdiomDetailActivity> detail = started(dictionary, IdiomDetailActivity.class);
        String word = text(detail.get(), R.id.tv_word);
        detail.get().findViewById(R.id.tv_next).performClick();
        assertEquals("已收藏", text(detail.get(), R.id.tv_next));
        // The open collection is read straight after the detail is torn down, with no waitFor. The
        // new item must therefore already be in its adapter at this point.
        detail.pause().stop().destroy();
        RecyclerView rv = collection.findViewById(R.id.rvIdiom);
        assertEquals(word, ((Idiom) items(rv).get(0)).getWord());
        assertFalse(collection.findViewById(R.id.tvNoData).isShown());

        // After the singleton is cleared, a freshly hosted collection must rebuild its list from
        // persisted data. Exactly one row proves the single collect was saved.
        newStart();
        AppCompatActivity again = host(new IdiomCollectFragment());
        RecyclerView kept = list(again.getWindow().getDecorView(), R.id.rvIdiom, 1);
        assertEquals(1, items(kept).size());
        tap(kept, 0);
        detail = started(again, IdiomDetailActivity.class);
        assertEquals(word, text(detail.get(), R.id.tv_word));
        // The detail opened from the collection already shows the collected label, so the
        // collected state is read back for that idiom.
        assertEquals("已收藏", text(detail.get(), R.id.tv_next));
        detail.get().findViewById(R.id.tv_next).performClick();
        detail.pause().stop().destroy();
        // The first collection screen hosted after the restart follows the uncollect, dropping to
        // zero rows and showing its empty view.
        assertEquals(0, items(kept).size());
        assertTrue(again.findViewById(R.id.tvNoData).isShown());

        newStart();
        // A second restart still shows the empty view, so the removal was persisted and not only
        // kept in memory.
        assertTrue(host(new IdiomCollectFragment()).findViewById(R.id.tvNoData).isShown());
    }

    /**
     * Plays level 1 of the wrong-character game: a pick that is not the level's error character is
     * marked and does not win, picking the error character shows the win dialog, and closing the
     * dialog advances the saved level so level 2 opens from the list.
     */
    @Test
    public void wrongCharacterRightPickWinsAndUnlocksTheNextLevelAndAWrongOneLoses() {
        AppCompatActivity selPass = host(new IdiomErrSelPassFragment());
        tap(list(selPass.getWindow().getDecorView(), R.id.rvPass, 20), 0);
        AppCompatActivity err = started(selPass, IdiomErrActivity.class).get();
        RecyclerView chars = err.findViewById(R.id.rvChar);
        List<IdiomErrChar> data = items(chars);
        // The level is read back from the "data" extra that the level list put on the intent, so
        // the assertions compare against exactly what the screen received.
        IdiomErr level = (IdiomErr) err.getIntent().getSerializableExtra("data");
        assertEquals(1, level.getId());
        assertEquals("00:30", text(err, R.id.tvTime));
        // Chooses an index whose character is not the level's error character. For example, if
        // data[0] equals getErrChar(), wrong is 1. Otherwise data[0] itself is not the error
        // character and wrong is 0.
        int wrong = data.get(0).getWord().equals(level.getErrChar()) ? 1 : 0;
        tap(chars, wrong);
        assertEquals(ErrCharStatus.ERR, data.get(wrong).getStatus());
        assertNull(ShadowDialog.getLatestDialog());
        // A pick that is not the error character leaves no dialog and keeps the next control
        // invisible, so the level is not yet won.
        assertEquals(View.INVISIBLE, err.findViewById(R.id.tv_next).getVisibility());

        // Every character equal to the error character is tapped, so the loop still works if the
        // error character appears more than once.
        for (int i = 0; i < data.size(); i++) if (data.get(i).getWord().equals(level.getErrChar())) tap(chars, i);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("恭喜过关", ((TextView) dialog.findViewById(R.id.tvTip)).getText().toString());
        assertEquals(level.getRightChar(), text(err, R.id.tvRightChar));
        dialog.findViewById(R.id.ivRetClose).performClick(); // the dialog's confirm: the next level
        // The stored pass counter defaults to 1 and must reach 2. waitFor is used because the
        // update may land after the click returns.
        TestSupport.waitFor(() -> IdiomPrefUtil.spUtils.getInt("key_idiom_err_pass", 1) == 2);
        // Moving on to the next level clears the right-character text shown for the won level.
        assertEquals("", text(err, R.id.tvRightChar));

        // the level list opened again opens level 2
        AppCompatActivity again = host(new IdiomErrSelPassFragment());
        // Position 1 is the second level, which opens only because the counter now reads 2. Its
        // intent carries id 2.
        tap(list(again.getWindow().getDecorView(), R.id.rvPass, 20), 1);
        AppCompatActivity second = started(again, IdiomErrActivity.class).get();
        assertEquals(2, ((IdiomErr) second.getIntent().getSerializableExtra("data")).getId());
    }

    /**
     * With the counter at its reset value, tapping the third level starts nothing and shows the
     * locked-level toast instead.
     */
    @Test
    public void lockedLevelDoesNotOpen() {
        AppCompatActivity selPass = host(new IdiomErrSelPassFragment());
        tap(list(selPass.getWindow().getDecorView(), R.id.rvPass, 20), 2);
        assertNull(shadowOf(selPass).getNextStartedActivity());
        assertEquals("请先通过前面的关卡", TestSupport.latestToast());
    }

    /**
     * The round shows an explanation and four idioms. The test works out which idiom matches that
     * explanation, taps another one first, and expects the match to win.
     */
    @Test
    public void guessMarksAWrongPickAndARightPickWinsTheRound() {
        AppCompatActivity guess = host(new IdiomGuessFragment());
        RecyclerView rv = list(guess.getWindow().getDecorView(), R.id.rvIdiom, 4);
        List<Idiom> choices = items(rv);
        String explanation = text(guess, R.id.tvExplanation);
        int answer = -1;
        // The answer is the index whose idiom explanation equals the displayed text. For example,
        // if choices[2] matches, answer is 2.
        for (int i = 0; i < 4; i++) if (choices.get(i).getExplanation().equals(explanation)) answer = i;
        // The wrong pick is 1 when the answer sits at 0, and 0 otherwise, so it always differs
        // from the answer.
        int wrong = answer == 0 ? 1 : 0;

        tap(rv, wrong);
        // A wrong pick shows the option marker on that row's view and opens no dialog.
        assertTrue(rv.findViewHolderForAdapterPosition(wrong).itemView.findViewById(R.id.ivOption).isShown());
        assertNull(ShadowDialog.getLatestDialog());
        tap(rv, answer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("恭喜过关", ((TextView) dialog.findViewById(R.id.tvTip)).getText().toString());
    }
}
