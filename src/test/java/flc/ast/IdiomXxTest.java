/*
 * Robolectric tests of the idiom elimination board, where four cells numbered n to n+3 that lie in
 * one row or column are cleared by dragging across them in order. The helpers find a cell by its
 * IdiomXxCharCell number, send touches at a cell's on-screen centre straight to the board's
 * onTouchEvent, and search for an idiom laid out in a straight line. setUp empties the preference
 * store and the provider's static layout map, so each test starts at level 1 with a count's first
 * layout. Level progress is read back from the key_pass preference.
 */
package flc.ast;

import static flc.ast.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.IdiomXxProvider;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.IdiomXxActivity;
import flc.ast.adapter.IdiomXxAdapter;

@RunWith(RobolectricTestRunner.class)
public class IdiomXxTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Clears the SPUtils store that the level counter key_pass is later read from, so each
        // test begins at the default level.
        SPUtils.getInstance("").clear();
        // each board starts from its count's first layout
        Field layouts = IdiomXxProvider.class.getDeclaredField("templateIdxMap");
        // The map is static, so get takes null. Clearing it resets the layout choice that a
        // previous test's boards advanced.
        layouts.setAccessible(true);
        ((Map<?, ?>) layouts.get(null)).clear();
    }

    private static View cell(IdiomXxView board, int number) {
        for (int i = 0; i < board.getChildCount(); i++) {
            // Returns the first child whose tag has the given number, or null once that cell has
            // been cleared from the board.
            if (((IdiomXxCharCell) board.getChildAt(i).getTag()).number == number) return board.getChildAt(i);
        }
        return null;
    }

    private static void touch(IdiomXxView board, int action, View cell) {
        int[] pos = new int[2];
        // The touch point is the cell's centre on screen. For example, a 30 × 30 cell at (40, 100)
        // gives (55, 115).
        cell.getLocationOnScreen(pos);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, pos[0] + cell.getWidth() / 2f,
                pos[1] + cell.getHeight() / 2f, 0);
        // The event goes straight to the board's onTouchEvent, not through dispatch, so the board
        // itself must decide which cell lies under the point.
        board.onTouchEvent(event);
        // The event came from MotionEvent.obtain, so it is returned to the pool after use.
        event.recycle();
    }

    /** Drags across the cells in the given order, then lets the board's animations end. */
    private static void drag(IdiomXxView board, List<View> cells) {
        touch(board, MotionEvent.ACTION_DOWN, cells.get(0));
        for (View c : cells.subList(1, cells.size())) touch(board, MotionEvent.ACTION_MOVE, c);
        touch(board, MotionEvent.ACTION_UP, cells.get(cells.size() - 1));
        idle(1000);
    }

    /** The four cells of the idiom that starts at number n, when they stand in one line, else null. */
    private static List<View> idiomInLine(IdiomXxView board, int n) {
        List<View> cells = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            // All four numbers must still be on the board. One missing cell means that idiom is
            // already gone, or is not laid out here.
            View v = cell(board, n + k);
            if (v == null) return null;
            cells.add(v);
        }
        IdiomXxCharCell a = (IdiomXxCharCell) cells.get(0).getTag();
        for (int k = 1; k < 4; k++) {
            IdiomXxCharCell c = (IdiomXxCharCell) cells.get(k).getTag();
            // The k-th cell must lie exactly k steps from the first along the same row or column.
            // For example, with the first cell at (2, 3), the third must be at (4, 3), (0, 3), (2,
            // 5) or (2, 1).
            boolean row = c.y == a.y && Math.abs(c.x - a.x) == k;
            boolean column = c.x == a.x && Math.abs(c.y - a.y) == k;
            if (!row && !column) return null;
        }
        return cells;
    }

    /**
     * Opens the game from the home tile on a 360 × 640 dp screen, checks that a wrong drag clears
     * nothing, clears all five idioms, and checks that the next level has 24 cells and persists.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eliminationFromHomeClearsRightFoursAndAdvancesKeptLevel() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvXx).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        IdiomXxActivity xx = Robolectric.buildActivity(IdiomXxActivity.class, intent).setup().get();
        IdiomXxView board = xx.findViewById(R.id.idiomXxView);
        IdiomXxAdapter answers = IdiomXxActivity.getAnswerAdapter(xx);
        // Level 1 has 20 cells, which is five idioms of four characters each.
        assertEquals(20, board.getChildCount());

        // a wrong four: the bottom row's first four cells make no idiom
        List<View> wrong = new ArrayList<>();
        for (int i = 0; i < board.getChildCount(); i++) {
            IdiomXxCharCell c = (IdiomXxCharCell) board.getChildAt(i).getTag();
            // Gathers the bottom row's cells at x 1 to 4 and sorts them by x, so the drag runs
            // left to right over four characters that form no idiom.
            if (c.y == 7 && c.x >= 1 && c.x <= 4) wrong.add(board.getChildAt(i));
        }
        wrong.sort((p, q) -> ((IdiomXxCharCell) p.getTag()).x - ((IdiomXxCharCell) q.getTag()).x);
        drag(board, wrong);
        assertEquals(20, board.getChildCount());
        // A drag that forms no idiom removes no cell and leaves no selection behind.
        assertTrue(board.selectedCells.isEmpty());

        int cleared = 0;
        while (board.getChildCount() > 0 && cleared < 5) {
            // Idioms start at numbers 1, 5, 9, 13 and 17. The loop drags the first one found in a
            // line, then breaks to scan again on the changed board.
            for (int n = 1; n <= 17; n += 4) {
                List<View> line = idiomInLine(board, n);
                if (line == null) continue;
                drag(board, line);
                cleared++;
                // Each clear removes four cells. For example, after the second, 20 − 4 × 2 = 12
                // cells remain.
                assertEquals(20 - 4 * cleared, board.getChildCount());
                break;
            }
        }
        assertTrue(answers.getData().contains("井底之蛙"));
        assertFalse(answers.getData().contains(""));
        assertEquals(5, cleared);
        // at 360 dp, a found idiom shows all four characters within its third of the answer row
        View row = ((RecyclerView) xx.findViewById(R.id.rvAnswer)).getChildAt(0);
        // The first and fourth answer character views have equal widths, so all four fit in the
        // row.
        assertEquals(row.findViewById(R.id.tv_guessA).getWidth(), row.findViewById(R.id.tv_guessD).getWidth());

        idle(1500);
        // 1500 ms after the last clear, the board holds level 2's 24 cells, and the saved level is
        // 2.
        assertEquals(24, board.getChildCount());
        assertEquals(2, SPUtils.getInstance("").getInt("key_pass", 1));
        IdiomXxActivity again = Robolectric.buildActivity(IdiomXxActivity.class).setup().get();
        // A new activity built without an intent opens straight at the saved level, with 24 cells.
        assertEquals(24, ((IdiomXxView) again.findViewById(R.id.idiomXxView)).getChildCount());
    }

    /**
     * The first hint selects one cell whose number is the first character of an in-line idiom. The
     * second hint adds the next character of that same idiom.
     */
    @Test
    public void hintMarksTheFirstCharacterOfAnIdiomInLine() {
        IdiomXxActivity xx = Robolectric.buildActivity(IdiomXxActivity.class).setup().get();
        IdiomXxView board = xx.findViewById(R.id.idiomXxView);
        xx.findViewById(R.id.tvPrompt).performClick();
        assertEquals(1, board.selectedCells.size());
        IdiomXxCharCell first = (IdiomXxCharCell) board.selectedCells.get(0).getTag();
        // Numbers 1, 5, 9 and so on are first characters, and all of them leave a remainder of 1
        // when divided by 4.
        assertEquals(1, first.number % 4);
        assertNotNull(idiomInLine(board, first.number));
        xx.findViewById(R.id.tvPrompt).performClick();
        assertEquals(first.number + 1, ((IdiomXxCharCell) board.selectedCells.get(1).getTag()).number);
    }

    @Test
    public void aReplayedLevelTakesTheNextLayoutOfItsCount() {
        IdiomXxView first = Robolectric.buildActivity(IdiomXxActivity.class).setup().get().findViewById(R.id.idiomXxView);
        IdiomXxView again = Robolectric.buildActivity(IdiomXxActivity.class).setup().get().findViewById(R.id.idiomXxView);
        IdiomXxCharCell a = (IdiomXxCharCell) cell(first, 1).getTag();
        IdiomXxCharCell b = (IdiomXxCharCell) cell(again, 1).getTag();
        assertTrue(a.x != b.x || a.y != b.y);
    }
}
