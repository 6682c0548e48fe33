/*
 * Robolectric tests of the TV-drama guessing game, reached both from the home screen's tab and
 * through the module's SelPassActivity.start. Each test builds its screens anew: a level list is
 * built, a level is tapped, and the intent it starts is fed to a new guessing screen. Unlocking
 * therefore shows only through which positions a fresh list opens for the stored pass count.
 * Helpers read the slot and option data back from the RecyclerViews and tap options to form a
 * right or wrong answer. played looks into the sound manager's pool to check which sound ran.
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

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Parcel;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valtaza.guesstv.lib.module.GtSoundManager;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.GuessImgActivity;
import com.valtaza.guesstv.lib.ui.SelPassActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import flc.ast.activity.GuessTvActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelPassTvActivity;
import stark.common.basic.sound.BaseSoundManager;

@RunWith(RobolectricTestRunner.class)
public class GuessTvTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** Taps the level at position of a shown level list; gives the screen it starts, or null. */
    private static Intent tapLevel(Activity selPass, int position) {
        // The wait comes before the lookup because findViewHolderForAdapterPosition gives null for
        // a position the list has not laid out yet, and the click would then throw.
        idle(100);
        ((RecyclerView) selPass.findViewById(R.id.rvPass)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric gives null here when the click started nothing, which is how a locked level
        // shows up to callers.
        return shadowOf(selPass).getNextStartedActivity();
    }

    /** Opens the given drama of a new TV level list, or null when it stays closed. */
    private static GuessTvActivity open(int position) {
        // Each call builds a new list, so it reads the pass count as it is stored now: after a win
        // position 1 opens, where before it stayed shut.
        Intent next = tapLevel(Robolectric.buildActivity(SelPassTvActivity.class).setup().get(), position);
        if (next == null) return null;
        GuessTvActivity guess = Robolectric.buildActivity(GuessTvActivity.class, next).setup().get();
        idle(100);
        return guess;
    }

    /** The intent as the system hands it over: through a Parcel, so its beans are copies. */
    private static <T extends Activity> T startDelivered(Class<T> cls, Intent intent) {
        // The target is checked first, so a wrong screen fails here rather than later as a bad
        // cast or a missing view.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        // Writing the intent and reading it back from one Parcel turns its Parcelable extras into
        // new objects, as a system start would. setDataPosition(0) rewinds the parcel so the read
        // starts at the beginning.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T activity = Robolectric.buildActivity(cls, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // The parcel is no longer needed once createFromParcel has read the intent out of it.
        parcel.recycle();
        idle(100);
        return activity;
    }

    /**
     * Joins each slot's rightContent in slot order, which gives the level's answer: slots 西, 游, 记
     * give "西游记".
     */
    private static String slots(Activity screen) {
        StringBuilder answer = new StringBuilder();
        for (GuessSelOption slot : TestSupport.<GuessSelOption>data(screen, R.id.rvSelOption)) answer.append(slot.rightContent);
        return answer.toString();
    }

    /** Taps, for each slot, an option with the slot's character (right) or one with none of the answer's. */
    private static void answer(Activity screen, boolean right) {
        // The answer is taken from the slots themselves, so the helper works on any level without
        // being told its answer.
        String answer = slots(screen);
        List<GuessOption> options = data(screen, R.id.rvOption);
        for (int slot = 0; slot < answer.length(); slot++) {
            for (int i = 0; i < options.size(); i++) {
                String c = options.get(i).content;
                // Already selected options are skipped, so a character that appears twice takes
                // two different options. The break taps one option per slot, and a slot with no
                // fitting option is left empty. With right false, an option qualifies only if its
                // character is absent from the whole answer.
                if (!options.get(i).isSelected() && (right ? c.equals(answer.substring(slot, slot + 1)) : !answer.contains(c))) {
                    tap(screen, R.id.rvOption, i);
                    break;
                }
            }
        }
    }

    /**
     * mSoundPool is private in BaseSoundManager, so reflection reads it from the GtSoundManager
     * singleton. The pool's Robolectric shadow records every raw resource it played.
     */
    private static boolean played(int rawId) throws ReflectiveOperationException {
        Field pool = BaseSoundManager.class.getDeclaredField("mSoundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(GtSoundManager.getInstance())).wasResourcePlayed(rawId);
    }

    @Test
    public void guessTabOpensTvLevelsAndLevelOneShowsItsStillSlotsAndCharacters() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitForIdiomDb();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(3).select();
        idle(100);
        home.findViewById(R.id.iv).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SelPassTvActivity.class.getName(), intent.getComponent().getClassName());
        SelPassTvActivity selPass = Robolectric.buildActivity(SelPassTvActivity.class, intent).setup().get();
        idle(100);
        // With nothing passed yet, the list shows all 15 levels and the title reads 1/15.
        assertEquals(15, ((RecyclerView) selPass.findViewById(R.id.rvPass)).getAdapter().getItemCount());
        assertEquals("1/15", text(selPass, R.id.tvTitle));
        GuessTvActivity guess = Robolectric.buildActivity(GuessTvActivity.class, tapLevel(selPass, 0)).setup().get();
        idle(100);

        assertEquals("第1关", text(guess, R.id.tvTitle));
        assertNotNull(((ImageView) guess.findViewById(R.id.ivImg)).getDrawable());
        assertEquals("西游记", slots(guess));
        List<GuessOption> options = data(guess, R.id.rvOption);
        assertEquals(15, options.size());
        StringBuilder all = new StringBuilder();
        for (GuessOption option : options) all.append(option.content);
        // Every answer character must be among the 15 options at least once.
        for (char c : "西游记".toCharArray()) assertTrue(all.indexOf(String.valueOf(c)) >= 0);
        for (GuessSelOption slot : TestSupport.<GuessSelOption>data(guess, R.id.rvSelOption)) assertNull(slot.option);
    }

    @Test
    public void moduleStartOpensActorLevelsAndLevelOneShowsItsPicture() {
        // start is given the application context, so its intent is read from the application's
        // shadow rather than from an activity's.
        SelPassActivity.start(RuntimeEnvironment.getApplication(), GuessType.ACTOR);
        SelPassActivity selPass = startDelivered(SelPassActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("当前关卡 1/15", text(selPass, R.id.tvTitle));
        assertEquals("页码 1/1", text(selPass, R.id.tvGtPage));
        assertEquals(15, ((RecyclerView) selPass.findViewById(R.id.rvPass)).getAdapter().getItemCount());
        GuessImgActivity guess = startDelivered(GuessImgActivity.class, tapLevel(selPass, 0));

        assertEquals("第1关", text(guess, R.id.tvGtPass));
        assertNotNull(((ImageView) guess.findViewById(R.id.ivKind)).getDrawable());
        assertNotNull(((ImageView) guess.findViewById(R.id.ivGtGuessImg)).getDrawable());
        assertEquals("成龙", slots(guess));
        // The actor level offers 21 options, against 15 on the TV screen.
        assertEquals(21, data(guess, R.id.rvOption).size());
    }

    @Test
    public void rightAnswerKeepsThePassAndShowsTheNextDrama() throws Exception {
        GuessTvActivity guess = open(0);
        answer(guess, true);
        // The stored pass is already 2 right after the last tap, before any wait.
        assertEquals(2, GtPrefUtil.getTvPass());
        // The 700 ms wait covers the delay before the pass sound plays and level 2 is shown.
        idle(700);
        assertTrue(played(R.raw.gt_pass));
        assertEquals("第2关", text(guess, R.id.tvTitle));
        assertEquals("红楼梦", slots(guess));
        // Position 1 now opens because the new list reads the stored pass of 2.
        assertNotNull(open(1));
    }

    @Test
    public void wrongAnswerToastsKeepsThePassAndASlotTapsBack() throws Exception {
        GuessTvActivity guess = open(0);
        answer(guess, false);
        // The toast appears at once after a wrong answer, before any wait.
        assertEquals(" ", TestSupport.latestToast());
        idle(700);
        assertTrue(played(R.raw.gt_error));
        assertEquals(1, GtPrefUtil.getTvPass());
        assertEquals("第1关", text(guess, R.id.tvTitle));

        List<GuessSelOption> slots = data(guess, R.id.rvSelOption);
        // The option is read before the tap because tapping slot 1 sets its option to null. The
        // final check then shows that the option was released for reuse.
        GuessOption taken = slots.get(1).option;
        tap(guess, R.id.rvSelOption, 1);
        assertNull(slots.get(1).option);
        assertFalse(taken.isSelected());
    }

    @Test
    public void hintReplacesAWrongCharacterWithTheRightOne() {
        GuessTvActivity guess = open(0);
        List<GuessOption> options = data(guess, R.id.rvOption);
        for (int i = 0; i < options.size(); i++) {
            // Taps one option that is not in the answer, so that slot 0 holds a wrong character.
            if (!"西游记".contains(options.get(i).content)) {
                tap(guess, R.id.rvOption, i);
                break;
            }
        }
        List<GuessSelOption> slots = data(guess, R.id.rvSelOption);
        assertFalse("西".equals(slots.get(0).option.content));
        // The hint puts the right character into slot 0 in place of the wrong one and leaves slot
        // 1 empty.
        guess.findViewById(R.id.tvPrompt).performClick();
        assertEquals("西", slots.get(0).option.content);
        assertNull(slots.get(1).option);
    }

    @Test
    public void lockedLevelDoesNotOpen() {
        // With nothing passed, position 1 stays closed and a toast is shown instead.
        assertNull(open(1));
        assertEquals("请先通过前面的关卡", TestSupport.latestToast());
    }

    @Test
    public void rightAnswerOnTheLastLevelGivesTheAllDoneToast() {
        // A stored pass of 15 unlocks position 14, the last level.
        GtPrefUtil.saveTvPass(15);
        GuessTvActivity guess = open(14);
        answer(guess, true);
        idle(700);
        assertEquals("恭喜你，已通过全部关卡", TestSupport.latestToast());
        // After the last win the title stays at level 15, since no level follows it.
        assertEquals("第15关", text(guess, R.id.tvTitle));
    }

    @Test
    public void theNextLevelAfterOneThatCameThroughABundleIsTheRightOne() {
        // A pass of 3 makes position 2, level 3, the newest open level.
        GtPrefUtil.saveTvPass(3);
        SelPassActivity.start(RuntimeEnvironment.getApplication(), GuessType.TV);
        SelPassActivity selPass = startDelivered(SelPassActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Both screens receive their intents through startDelivered. The level bean in the game is
        // therefore a parcel copy, not the object held by the list.
        GuessImgActivity guess = startDelivered(GuessImgActivity.class, tapLevel(selPass, 2));
        assertEquals("第3关", text(guess, R.id.tvGtPass));
        answer(guess, true);
        assertEquals(4, GtPrefUtil.getTvPass());
        // The 1100 ms wait lets the switch to the next level finish before level 4's title and
        // answer are read.
        idle(1100);
        assertEquals("第4关", text(guess, R.id.tvGtPass));
        assertEquals("水浒传", slots(guess));
    }
}
