/*
 * Robolectric tests of the picture-idiom game, in which each level shows a picture and option
 * characters are tapped into four slots. open builds a new list every time, so unlocking shows
 * through the pass count stored by flc.ast.utils.GtPrefUtil. Answers are read from the static
 * GuessIdiomActivity.sIdiomImg, which holds the shown level. One test grows the provider's picture
 * list to check the second page's numbering and locks, then removes the added entries again.
 */
package flc.ast;

import static flc.ast.TestSupport.data;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.tap;
import static flc.ast.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.idiom.lib.model.IdiomGuessImgProvider;
import com.valtaza.idiom.lib.model.bean.IdiomImg;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.GuessIdiomActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelPassIdiomImgActivity;
import flc.ast.utils.GtPrefUtil;

@RunWith(RobolectricTestRunner.class)
public class IdiomImgGameTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static RecyclerView levels(SelPassIdiomImgActivity selPass) {
        // The wait lets the list lay out, so callers can look up bound holders.
        idle(100);
        return selPass.findViewById(R.id.rvPass);
    }

    /** Opens the picture of the given level of a new level list, or null when it stays closed. */
    private static GuessIdiomActivity open(int position) {
        SelPassIdiomImgActivity selPass = Robolectric.buildActivity(SelPassIdiomImgActivity.class).setup().get();
        levels(selPass).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(selPass).getNextStartedActivity();
        if (next == null) return null;
        // Any started screen must be the picture game. A locked level starts none, which returns
        // null above.
        assertEquals(GuessIdiomActivity.class.getName(), next.getComponent().getClassName());
        GuessIdiomActivity guess = Robolectric.buildActivity(GuessIdiomActivity.class, next).setup().get();
        idle(100);
        return guess;
    }

    /** Taps, for each slot, an option with the slot's character (right) or one with none of the answer's. */
    private static void answer(GuessIdiomActivity guess, boolean right) {
        // The answer is read from the static sIdiomImg, so it follows whichever level the screen
        // shows.
        String answer = GuessIdiomActivity.sIdiomImg.answer;
        List<GuessOption> options = data(guess, R.id.rvOption);
        for (int slot = 0; slot < answer.length(); slot++) {
            for (int i = 0; i < options.size(); i++) {
                String c = options.get(i).content;
                // Selected options are skipped, so a repeated character takes separate options.
                // One option is tapped per slot, and with right false only characters absent from
                // the answer qualify.
                if (!options.get(i).isSelected() && (right ? c.equals(answer.substring(slot, slot + 1)) : !answer.contains(c))) {
                    tap(guess, R.id.rvOption, i);
                    break;
                }
            }
        }
    }

    @Test
    public void fromHomeLevelOneShowsPictureEmptySlotsAndFifteenCharacters() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitForIdiomDb();
        home.findViewById(R.id.tvImg).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SelPassIdiomImgActivity.class.getName(), intent.getComponent().getClassName());
        SelPassIdiomImgActivity selPass = Robolectric.buildActivity(SelPassIdiomImgActivity.class, intent).setup().get();
        RecyclerView rv = levels(selPass);
        // All twelve levels fit on one page, and the title reads 1/12 before any pass.
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("1/12", ((TextView) selPass.findViewById(R.id.tvTitle)).getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        GuessIdiomActivity guess = Robolectric.buildActivity(GuessIdiomActivity.class,
                shadowOf(selPass).getNextStartedActivity()).setup().get();
        idle(100);

        assertEquals("第1关", text(guess, R.id.tvTitle));
        assertNotNull(((ImageView) guess.findViewById(R.id.ivImg)).getDrawable());
        assertEquals("画蛇添足", GuessIdiomActivity.sIdiomImg.answer);
        List<GuessOption> options = data(guess, R.id.rvOption);
        assertEquals(15, options.size());
        StringBuilder all = new StringBuilder();
        for (GuessOption option : options) all.append(option.content);
        for (char c : "画蛇添足".toCharArray()) assertTrue(all.indexOf(String.valueOf(c)) >= 0);
        List<GuessSelOption> slots = data(guess, R.id.rvSelOption);
        // Each of the four slots starts without an option.
        assertEquals(4, slots.size());
        for (GuessSelOption slot : slots) assertNull(slot.option);
    }

    @Test
    public void rightAnswerKeepsThePassAndShowsTheNextLevel() {
        GuessIdiomActivity guess = open(0);
        answer(guess, true);
        // The stored pass becomes 2 at once. After 700 ms the title shows level 2 and the slots
        // spell its answer.
        assertEquals(2, GtPrefUtil.getIdiomPass());
        idle(700);
        assertEquals("第2关", text(guess, R.id.tvTitle));
        StringBuilder slots = new StringBuilder();
        for (GuessSelOption slot : TestSupport.<GuessSelOption>data(guess, R.id.rvSelOption)) slots.append(slot.rightContent);
        assertEquals("守株待兔", slots.toString());
        assertNotNull(open(1));
    }

    @Test
    public void rightAnswerOnTheLastLevelGivesItsToast() {
        // A stored pass of 12 opens position 11, the last level.
        GtPrefUtil.saveIdiomPass(12);
        GuessIdiomActivity guess = open(11);
        answer(guess, true);
        idle(700);
        // The toast's text is read from the message TextView inside its view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("恭喜你，已通过全部关卡", toast.getText().toString());
    }

    @Test
    public void wrongAnswerToastsKeepsThePassAndASlotTapsBack() {
        GuessIdiomActivity guess = open(0);
        answer(guess, false);
        // A toast appears right after the wrong answer.
        assertNotNull(ShadowToast.getLatestToast());
        idle(700);
        assertEquals(1, GtPrefUtil.getIdiomPass());
        assertEquals("第1关", text(guess, R.id.tvTitle));

        List<GuessSelOption> slots = data(guess, R.id.rvSelOption);
        // The option is read before the tap, because the tap clears slot 2. The check after it
        // shows the option was released.
        GuessOption taken = slots.get(2).option;
        tap(guess, R.id.rvSelOption, 2);
        assertNull(slots.get(2).option);
        assertFalse(taken.isSelected());
    }

    @Test
    public void lockedLevelDoesNotOpen() {
        // With nothing passed, position 1 starts nothing and a toast is shown instead.
        assertNull(open(1));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请先通过前面的关卡", toast.getText().toString());
    }

    /** With 36 pictures, the second page's first level is level 31: it shows 31 and stays closed. */
    @Test
    public void theSecondPageNumbersAndLocksItsLevelsByTheWholeList() {
        List<IdiomImg> all = IdiomGuessImgProvider.getIdiomImgList();
        List<IdiomImg> more = new ArrayList<>();
        // Adds copies until the list holds 36 entries, taking answer and imgPath from all.get(i %
        // 12). For example, i = 12 copies the first picture and i = 35 copies the twelfth.
        for (int i = all.size(); i < 36; i++) {
            IdiomImg copy = new IdiomImg();
            copy.answer = all.get(i % 12).answer;
            copy.imgPath = all.get(i % 12).imgPath;
            more.add(copy);
        }
        all.addAll(more);
        // finally removes the added copies even when an assertion fails, so later tests see the
        // list as it was.
        try {
            SelPassIdiomImgActivity selPass = Robolectric.buildActivity(SelPassIdiomImgActivity.class).setup().get();
            idle(1000);
            selPass.findViewById(R.id.tv_next_page).performClick();
            RecyclerView rv = levels(selPass);
            // Page two holds the 6 levels left after the 30 on page one. Its first item is
            // numbered 31 by its place in the whole list. With a pass of 1 it shows the lock and
            // starts nothing when tapped.
            assertEquals(6, rv.getAdapter().getItemCount());
            View level = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("31", ((TextView) level.findViewById(R.id.tvNumber)).getText().toString());
            assertEquals(View.VISIBLE, level.findViewById(R.id.ivLock).getVisibility());
            level.performClick();
            assertNull(shadowOf(selPass).getNextStartedActivity());
        } finally {
            all.removeAll(more);
        }
    }

    @Test
    public void hintReplacesAWrongCharacterWithTheRightOne() {
        GuessIdiomActivity guess = open(0);
        List<GuessOption> options = data(guess, R.id.rvOption);
        for (int i = 0; i < options.size(); i++) {
            // Taps one option not in the answer, so that slot 0 holds a wrong character.
            if (!"画蛇添足".contains(options.get(i).content)) {
                tap(guess, R.id.rvOption, i);
                break;
            }
        }
        List<GuessSelOption> slots = data(guess, R.id.rvSelOption);
        assertFalse("画".equals(slots.get(0).option.content));
        // The hint replaces slot 0 with the right character and leaves slot 1 empty.
        guess.findViewById(R.id.tvPrompt).performClick();
        assertEquals("画", slots.get(0).option.content);
        assertNull(slots.get(1).option);
    }
}
