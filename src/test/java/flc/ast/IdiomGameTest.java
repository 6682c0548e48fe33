/*
 * Robolectric tests of three idiom games: a crossword, a hunt for the wrong character, and a quiz
 * that guesses an idiom from its explanation. Most tests start at HomeActivity, wait for the idiom
 * database, tap an entry and build the next activity from the started intent. Others build
 * SelPassIdiomActivity directly after setting its static sType. Progress is checked through the
 * game activities' static current-level fields and the stored pass keys. A round is left through
 * the latest dialog's ivRetAction button. fill drives the crossword one cell at a time, with
 * either matching or non-matching tiles.
 */
package flc.ast;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomErrActivity;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomPjActivity;
import flc.ast.activity.SelPassIdiomActivity;
import status.ErrCharStatus;

@RunWith(RobolectricTestRunner.class)
public class IdiomGameTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** Starts the app, waits for its database and taps one of the home tab's entries. */
    private static Intent fromHome(int entryId) {
        // HomeActivity is built before the database wait, and the tap comes after it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.waitForIdiomDb();
        home.findViewById(entryId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** The level list of one game, from the home tab, with its first page loaded. */
    private static RecyclerView levels(SelPassIdiomActivity selPass) {
        RecyclerView rv = selPass.findViewById(R.id.rvPass);
        // The level list fills after setup rather than during it, so this waits for at least one
        // item before callers look up holders.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    /** Taps a tile, waits for its flight, for each hidden cell in turn: the right one, or a wrong one while any is left. */
    private static void fill(IdiomPjActivity pj, boolean right) {
        RecyclerView cells = pj.findViewById(R.id.rvCell);
        RecyclerView chars = pj.findViewById(R.id.rvChar);
        idle(100);
        List<IdiomPjCell> tiles = ((com.chad.library.adapter.base.BaseQuickAdapter<IdiomPjCell, ?>) chars.getAdapter()).getData();
        com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter cellAdapter =
                (com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter) cells.getAdapter();
        // selIndex marks the cell waiting for a word. The loop goes on until it is negative, which
        // means no cell is waiting.
        while (cellAdapter.selIndex >= 0) {
            String want = cellAdapter.getItem(cellAdapter.selIndex).getAnswerWord();
            int pick = -1;
            for (int i = 0; i < tiles.size(); i++) {
                if (tiles.get(i).isSelected()) continue;
                // The first unselected tile is kept as a fallback. A tile whose match with the
                // wanted word equals right replaces it, and the next line ends the search. For
                // example, with want 天 and tiles 天 (selected), 地, 天 and right true: index 0 is
                // skipped, index 1 becomes the fallback, and index 2 matches and is picked. With
                // right false and only matching tiles left, the fallback is tapped, and it is a
                // correct fill.
                if (pick < 0 || tiles.get(i).getAnswerWord().equals(want) == right) pick = i;
                if (tiles.get(i).getAnswerWord().equals(want) == right) break;
            }
            chars.findViewHolderForAdapterPosition(pick).itemView.performClick();
            // The 500 ms wait covers the tile's flight into its cell before selIndex is read
            // again.
            idle(500);
        }
    }

    @Test
    public void crosswordFromHomeIsWonAndUnlocksNextLevelKeptAcrossStarts() {
        SelPassIdiomActivity selPass = start(SelPassIdiomActivity.class, fromHome(R.id.tvPj));
        RecyclerView rv = levels(selPass);
        assertEquals(6, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        IdiomPjActivity pj = start(IdiomPjActivity.class, shadowOf(selPass).getNextStartedActivity());
        // The first level's clock starts at 00:30.
        assertEquals("00:30", ((TextView) pj.findViewById(R.id.tvTime)).getText().toString());

        fill(pj, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Filling every cell correctly shows the result dialog. Its ivRetAction moves on to level
        // 2, which shows in the static sIdiomPj and in the stored pass key.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivRetAction).performClick();
        TestSupport.waitFor(() -> IdiomPjActivity.sIdiomPj.getId() == 2);
        assertEquals(2, IdiomPrefUtil.spUtils.getInt("key_idiom_pj_pass", 1));

        // a new start of the level list opens level 2
        SelPassIdiomActivity again = Robolectric.buildActivity(SelPassIdiomActivity.class).setup().get();
        // Position 1 opens now because the new list reads the stored pass of 2.
        levels(again).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(IdiomPjActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void crosswordWrongFillIsClearedAndLockedLevelDoesNotOpen() {
        TestSupport.waitForIdiomDb();
        // Built without a launching intent, the list takes its game from the static sType. With 0,
        // tapping a level starts IdiomPjActivity.
        SelPassIdiomActivity.sType = 0;
        SelPassIdiomActivity selPass = Robolectric.buildActivity(SelPassIdiomActivity.class).setup().get();
        RecyclerView rv = levels(selPass);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(100);
        // With a pass of 1, position 2 stays locked and tapping it starts nothing.
        assertNull(shadowOf(selPass).getNextStartedActivity());

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        IdiomPjActivity pj = start(IdiomPjActivity.class, shadowOf(selPass).getNextStartedActivity());
        RecyclerView cells = pj.findViewById(R.id.rvCell);
        com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter cellAdapter =
                (com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter) cells.getAdapter();
        fill(pj, false);
        // Wrong fills never bring up the result dialog.
        assertNull(ShadowDialog.getLatestDialog());
        int waiting = 0;
        for (IdiomPjCell cell : cellAdapter.getData()) {
            // Wrong words do not stay in the grid: each cell ends empty, correct, or waiting for a
            // word again, and at least one cell is still waiting.
            assertTrue(cell.isEmptyCell() || cell.isAnswerRight() || cell.isWait2FillWord());
            if (cell.isWait2FillWord()) waiting++;
        }
        assertTrue(waiting > 0);
    }

    @Test
    public void crosswordTimeOutGivesLosingDialogAndRetryRestartsTheClock() {
        TestSupport.waitForIdiomDb();
        SelPassIdiomActivity.sType = 0;
        SelPassIdiomActivity selPass = Robolectric.buildActivity(SelPassIdiomActivity.class).setup().get();
        levels(selPass).findViewHolderForAdapterPosition(0).itemView.performClick();
        IdiomPjActivity pj = start(IdiomPjActivity.class, shadowOf(selPass).getNextStartedActivity());
        TextView time = pj.findViewById(R.id.tvTime);
        // Idling 30 seconds runs the clock down from 00:30 to 00:00, which brings up the losing
        // dialog.
        idle(30_000);
        assertEquals("00:00", time.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivRetAction).performClick();
        // Retry keeps level 1 and resets the clock to 00:30. One more second ticks it to 00:29.
        assertEquals(1, IdiomPjActivity.sIdiomPj.getId());
        assertEquals("00:30", time.getText().toString());
        idle(1000);
        assertEquals("00:29", time.getText().toString());
    }

    @Test
    public void wrongCharacterFromHomeMarksPicksAndNextLevelIsKept() {
        SelPassIdiomActivity selPass = start(SelPassIdiomActivity.class, fromHome(R.id.tvErr));
        levels(selPass).findViewHolderForAdapterPosition(0).itemView.performClick();
        IdiomErrActivity err = start(IdiomErrActivity.class, shadowOf(selPass).getNextStartedActivity());
        RecyclerView chars = err.findViewById(R.id.rvChar);
        idle(100);
        List<IdiomErrChar> data = ((com.chad.library.adapter.base.BaseQuickAdapter<IdiomErrChar, ?>) chars.getAdapter()).getData();
        String errChar = IdiomErrActivity.sIdiomErr.getErrChar();
        // Index 1 is used when index 0 holds the error character, and index 0 otherwise, so this
        // tap hits a character that is not the error. If the error sits at 0, wrong is 1. The tap
        // marks that character ERR without ending the round.
        int wrong = data.get(0).getWord().equals(errChar) ? 1 : 0;
        chars.findViewHolderForAdapterPosition(wrong).itemView.performClick();
        assertEquals(ErrCharStatus.ERR, data.get(wrong).getStatus());
        assertNull(ShadowDialog.getLatestDialog());

        // Tapping each position that holds the error character finds it. tvRightChar then shows
        // the correction and a dialog appears.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getWord().equals(errChar)) chars.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        assertEquals("厉", ((TextView) err.findViewById(R.id.tvRightChar)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ivRetAction).performClick();
        // Moving on sets level 2 in sIdiomErr and in the stored key, and clears tvRightChar.
        TestSupport.waitFor(() -> IdiomErrActivity.sIdiomErr.getId() == 2);
        assertEquals(2, IdiomPrefUtil.spUtils.getInt("key_idiom_err_pass", 1));
        assertEquals("", ((TextView) err.findViewById(R.id.tvRightChar)).getText().toString());
    }

    @Test
    public void guessFromHomeShowsExplanationAndMarksChoices() {
        IdiomGuessActivity guess = start(IdiomGuessActivity.class, fromHome(R.id.tvGuess));
        RecyclerView rv = guess.findViewById(R.id.rvIdiom);
        // Waits until the list holds the four choices.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        idle(100);
        List<Idiom> choices = ((com.chad.library.adapter.base.BaseQuickAdapter<Idiom, ?>) rv.getAdapter()).getData();
        String explanation = ((TextView) guess.findViewById(R.id.tvExplanation)).getText().toString();
        int answer = -1;
        // The answer is the choice whose explanation equals the shown text; if several match, the
        // last one wins. wrong is any other index: 1 when the answer is 0, else 0.
        for (int i = 0; i < 4; i++) if (choices.get(i).getExplanation().equals(explanation)) answer = i;
        int wrong = answer == 0 ? 1 : 0;

        // A wrong pick brings no dialog; only the right pick does.
        rv.findViewHolderForAdapterPosition(wrong).itemView.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        rv.findViewHolderForAdapterPosition(answer).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivRetAction).performClick();
        // Waits for a new explanation, or for a list of four. By then the dialog must be
        // dismissed.
        TestSupport.waitFor(() -> !((TextView) guess.findViewById(R.id.tvExplanation)).getText().toString().equals(explanation)
                || rv.getAdapter().getItemCount() == 4);
        assertFalse(dialog.isShowing());
    }
}
