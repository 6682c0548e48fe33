/*
 * Drives the riddle module's screens under Robolectric: a kinds screen hosted through
 * RiddleKindFragment.newInstance, a kind's level screen, the saying and riddle play screen, and
 * the twister play screen. Each activity is built from the intent its predecessor started, read
 * back with getNextStartedActivity. Views are reached through the data binding kept as the
 * fragment root's tag, and the helpers poll until lists and texts have loaded. Level progress is
 * written to RiddlePrefUtil.sp, and tests reopen screens to check what was kept.
 */
package flc.ast;

import static flc.ast.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.riddle.lib.RiddleSoundManager;
import com.valtaza.riddle.lib.databinding.FragmentRiddleCheckPointBinding;
import com.valtaza.riddle.lib.databinding.FragmentRiddleKindBinding;
import com.valtaza.riddle.lib.databinding.FragmentRiddlePlayBinding;
import com.valtaza.riddle.lib.databinding.FragmentRiddleTwisterPlayBinding;
import com.valtaza.riddle.lib.databinding.ItemRiddleCheckPointPageBinding;
import com.valtaza.riddle.lib.model.RiddleConst.FuncType;
import com.valtaza.riddle.lib.model.RiddlePrefUtil;
import com.valtaza.riddle.lib.ui.RiddleCheckPointActivity;
import com.valtaza.riddle.lib.ui.RiddleKindFragment;
import com.valtaza.riddle.lib.ui.RiddleSayingPlayActivity;
import com.valtaza.riddle.lib.ui.TwisterPlayActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import stark.common.basic.sound.BaseSoundManager;

/** The riddle module's screens, hosted as a caller of the module hosts its kinds screen. */
@RunWith(RobolectricTestRunner.class)
public class RiddleScreensTest {

    /**
     * Runs once for the whole class, before any setUp.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Each test waits for the riddle database before opening any screen.
        TestSupport.waitForRiddleDb();
    }

    /** The kinds screen of one game in a plain activity. */
    private static AppCompatActivity kinds(FuncType type) {
        return TestSupport.host(RiddleKindFragment.newInstance(type));
    }

    /** The binding of the fragment that an activity hosts (kept as its root's tag). */
    @SuppressWarnings("unchecked")
    private static <T> T binding(AppCompatActivity activity) {
        // Takes the first fragment in the manager and returns the tag on its root as the binding.
        // The cast is unchecked, so a wrong T fails where the caller uses the result.
        return (T) activity.getSupportFragmentManager().getFragments().get(0).getView().getTag();
    }

    private static RecyclerView filled(RecyclerView rv, int count) {
        // Counts laid-out children, not adapter items, so count can be at most what fits on
        // screen.
        TestSupport.waitFor(() -> rv.getChildCount() == count);
        return rv;
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        // For a group, follows its last child down until a TextView is reached; an item with an
        // icon followed by a label yields the label's text.
        return text(((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1));
    }

    private static void waitForText(TextView view, String text) {
        TestSupport.waitFor(() -> text.equals(view.getText().toString()));
    }

    /** The levels of a kind's check-point screen, its first page. */
    private static RecyclerView firstPage(RiddleCheckPointActivity levels) {
        RecyclerView pages = RiddleScreensTest.<FragmentRiddleCheckPointBinding>binding(levels).rvPage;
        // Two pages in the adapter, and the first one laid out; its nine level items are then
        // awaited.
        TestSupport.waitFor(() -> pages.getAdapter().getItemCount() == 2 && pages.getChildCount() > 0);
        // Each page item keeps its own binding as its tag, which holds the level list.
        return filled(((ItemRiddleCheckPointPageBinding) pages.getChildAt(0).getTag()).rvLevel, 9);
    }

    private static RiddleCheckPointActivity levels(FuncType type, String kind) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // start fires the intent from a plain host, and the level activity is built from that
        // intent.
        RiddleCheckPointActivity.start(host, type, kind);
        return start(RiddleCheckPointActivity.class, shadowOf(host).getNextStartedActivity());
    }

    private static FragmentRiddleTwisterPlayBinding twister(String kind) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TwisterPlayActivity.start(host, kind);
        return binding(start(TwisterPlayActivity.class, shadowOf(host).getNextStartedActivity()));
    }

    private static boolean locked(RecyclerView page, int level) {
        // level is 1-based, so level 2 is child 1.
        return page.getChildAt(level - 1).findViewById(R.id.ivLock).getVisibility() == View.VISIBLE;
    }

    private static FragmentRiddlePlayBinding play(Activity from, String question) {
        RiddleSayingPlayActivity play = start(RiddleSayingPlayActivity.class, shadowOf(from).getNextStartedActivity());
        FragmentRiddlePlayBinding binding = binding(play);
        // Waits for all four choices, so the question read next belongs to the loaded level.
        filled(binding.rvSelection, 4);
        assertEquals(question, binding.quesLayout.tvRiddleQues.getText().toString());
        return binding;
    }

    private static void pick(FragmentRiddlePlayBinding play, String answer, boolean right) {
        for (int i = 0; i < 4; i++) {
            // When right is true, clicks the first choice equal to answer; when false, the first
            // that differs. If nothing matches, nothing is clicked.
            if (text(play.rvSelection.getChildAt(i)).equals(answer) == right) {
                play.rvSelection.getChildAt(i).performClick();
                // Advances the main looper 600 ms so work the click posted with a delay, such as
                // the result, gets to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                return;
            }
        }
    }

    private static boolean played(int sound) throws ReflectiveOperationException {
        // mSoundPool is private in BaseSoundManager, so it is read by reflection from the
        // RiddleSoundManager singleton; the SoundPool shadow then reports whether the resource was
        // played.
        Field pool = BaseSoundManager.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(RiddleSoundManager.getInstance())).wasResourcePlayed(sound);
    }

    @Test
    public void riddleKindsToLevelsToPlayToTheResult() throws Exception {
        AppCompatActivity host = kinds(FuncType.RIDDLE);
        RecyclerView kinds = filled(RiddleScreensTest.<FragmentRiddleKindBinding>binding(host).rvKind, 2);
        assertEquals("字谜", text(kinds.getChildAt(0)));
        kinds.getChildAt(0).performClick();

        RiddleCheckPointActivity levels = start(RiddleCheckPointActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView page = firstPage(levels);
        assertEquals("1", text(page.getChildAt(0)));
        page.getChildAt(0).performClick();

        FragmentRiddlePlayBinding play = play(levels, "一口咬掉牛尾巴");
        assertEquals("第 1/18 题", play.quesLayout.tvRiddleProgress.getText().toString());
        pick(play, "告", true);
        // A right answer plays the pass sound and opens the result dialog.
        assertTrue(played(R.raw.pass));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // The dialog's next button moves to question 2 of the same level.
        result.findViewById(R.id.btnRiddleNext).performClick();
        waitForText(play.quesLayout.tvRiddleQues, "一人一张口，口下长只手");
        assertEquals("第 2/18 题", play.quesLayout.tvRiddleProgress.getText().toString());
    }

    @Test
    public void twisterKindsToTwisterPlay() {
        AppCompatActivity host = kinds(FuncType.TWISTER);
        RecyclerView kinds = filled(RiddleScreensTest.<FragmentRiddleKindBinding>binding(host).rvKind, 4);
        assertEquals("经典急转弯", text(kinds.getChildAt(0)));
        kinds.getChildAt(0).performClick();

        TwisterPlayActivity twister = start(TwisterPlayActivity.class, shadowOf(host).getNextStartedActivity());
        FragmentRiddleTwisterPlayBinding play = binding(twister);
        waitForText(play.quesLayout.tvRiddleQues, "什么东西越洗越脏？");
        waitForText(play.quesLayout.tvRiddleProgress, "第 1/22 题");
        // The answer stays hidden until the answer button is pressed, and is hidden again after
        // next.
        assertNotEquals(View.VISIBLE, play.tvAnswer.getVisibility());
        play.btnAnswer.performClick();
        assertEquals(View.VISIBLE, play.tvAnswer.getVisibility());
        assertEquals("水", play.tvAnswer.getText().toString());
        play.btnNext.performClick();
        waitForText(play.quesLayout.tvRiddleQues, "什么路最窄？");
        assertEquals("第 2/22 题", play.quesLayout.tvRiddleProgress.getText().toString());
        assertNotEquals(View.VISIBLE, play.tvAnswer.getVisibility());
    }

    @Test
    public void rightPickUnlocksTheNextLevelKeptOnANewStart() {
        RiddleCheckPointActivity levels = levels(FuncType.SAYING, "谐音");
        RecyclerView page = firstPage(levels);
        // On a fresh start, only level 1 is open.
        assertTrue(locked(page, 2));
        page.getChildAt(0).performClick();
        FragmentRiddlePlayBinding play = play(levels, "外甥打灯笼");
        pick(play, "照舅（旧）", true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRiddleNext).performClick();
        waitForText(play.quesLayout.tvRiddleQues, "孔夫子搬家");

        // A new level activity reads the saved progress: passing level 1 opened level 2 but not
        // level 3.
        RiddleCheckPointActivity again = levels(FuncType.SAYING, "谐音");
        page = firstPage(again);
        assertTrue(!locked(page, 2) && locked(page, 3));
        page.getChildAt(1).performClick();
        play(again, "孔夫子搬家");

        // with level 3 open, replaying and passing level 1 keeps it open
        RiddlePrefUtil.sp.put(RiddlePrefUtil.composeCacheKey(FuncType.SAYING, "谐音"), 3);
        RiddleCheckPointActivity replay = levels(FuncType.SAYING, "谐音");
        firstPage(replay).getChildAt(0).performClick();
        FragmentRiddlePlayBinding first = play(replay, "外甥打灯笼");
        pick(first, "照舅（旧）", true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRiddleNext).performClick();
        waitForText(first.quesLayout.tvRiddleQues, "孔夫子搬家");
        // Passing level 1 again must not lower the saved progress from 3 to 2, so level 3 stays
        // open.
        assertFalse(locked(firstPage(levels(FuncType.SAYING, "谐音")), 3));
    }

    @Test
    public void wrongPickDoesNotPassAndALockedLevelDoesNotOpen() throws Exception {
        RiddleCheckPointActivity levels = levels(FuncType.RIDDLE, "物谜");
        RecyclerView page = firstPage(levels);
        // A locked level shows the locked toast and starts no activity.
        page.getChildAt(1).performClick();
        assertEquals(levels.getString(R.string.riddle_locked), TestSupport.latestToast());
        assertNull(shadowOf(levels).getNextStartedActivity());

        page.getChildAt(0).performClick();
        FragmentRiddlePlayBinding play = play(levels, "红口袋，绿口袋，有人怕，有人爱");
        // Clicks the first choice that is not the answer.
        pick(play, "辣椒", false);
        assertEquals("您答错了", TestSupport.latestToast());
        assertTrue(played(R.raw.error));
        // A wrong pick shows no result dialog and keeps the question at 1.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("第 1/18 题", play.quesLayout.tvRiddleProgress.getText().toString());
        // Reopening shows level 2 still locked, so nothing was saved.
        assertTrue(locked(firstPage(levels(FuncType.RIDDLE, "物谜")), 2));
    }

    @Test
    public void twisterGoRefusesAWrongOrEmptyNumberAndTakesARightOne() {
        FragmentRiddleTwisterPlayBinding play = twister("搞笑急转弯");
        waitForText(play.quesLayout.tvRiddleProgress, "第 1/22 题");
        String first = play.quesLayout.tvRiddleQues.getText().toString();
        // "23" is beyond the 22 questions and "" is empty: each must show the bad-number toast and
        // leave the question as it was.
        for (String wrong : new String[]{"23", ""}) {
            play.etNum.setText(wrong);
            play.btnGo.performClick();
            assertEquals(Utils.getApp().getString(R.string.twister_bad_num), TestSupport.latestToast());
            assertEquals(first, play.quesLayout.tvRiddleQues.getText().toString());
        }
        play.etNum.setText("5");
        play.btnGo.performClick();
        waitForText(play.quesLayout.tvRiddleProgress, "第 5/22 题");
        assertNotEquals(first, play.quesLayout.tvRiddleQues.getText().toString());

        // A new twister screen for the same kind opens at question 5, so the position reached is
        // kept across starts.
        waitForText(twister("搞笑急转弯").quesLayout.tvRiddleProgress, "第 5/22 题");
    }
}
