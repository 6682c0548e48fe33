/*
 * Checks the drawing-records library through its public calls under Robolectric. It covers saving,
 * counting and paging records with their stroke data, and selecting and deleting records with the
 * select manager, including the all-selected callback and the removal of picture files. Each test
 * starts from TestSupport.reset. saveFive gives every test the same five records, 画0 to 画4, each
 * with one picture file and one stroke.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.lanridor.drawingview.db.DrawRecord;
import com.lanridor.drawingview.db.DrawRecordAllSelectManager;
import com.lanridor.drawingview.db.DrawRecordDbUtil;
import com.lanridor.drawingview.model.DrawingData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The drawing-records library (com.lanridor.drawingview.db), through its own calls. */
@RunWith(RobolectricTestRunner.class)
public class DrawRecordTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** Saves drawings 画0..画4, each with its picture file. */
    private static List<File> saveFive() {
        List<File> pictures = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            File picture = new File(Utils.getApp().getFilesDir(), "draw" + i + ".png");
            FileIOUtils.writeFileFromString(picture, "picture " + i);
            DrawRecord record = new DrawRecord();
            record.name = "画" + i;
            record.setImgFilePath(picture.getPath());
            DrawingData data = new DrawingData();
            DrawingData.Stroke stroke = new DrawingData.Stroke();
            // 0xFF000000 + i gives colours 0xFF000000 to 0xFF000004, so each record's stroke can
            // be told apart after it is read back.
            stroke.color = 0xFF000000 + i;
            stroke.size = 30;
            // 30.5f checks that fractional coordinates survive storage.
            stroke.points.addAll(Arrays.asList(10f, 20f, 30.5f, 40f));
            data.strokes.add(stroke);
            record.setDrawingData(data);
            DrawRecordDbUtil.insert(record);
            pictures.add(picture);
        }
        return pictures;
    }

    private static List<String> names(List<DrawRecord> records) {
        List<String> names = new ArrayList<>();
        for (DrawRecord record : records) names.add(record.name);
        return names;
    }

    @Test
    public void savedRecordsAreCountedAndListedPageByPageWithTheirDrawing() {
        saveFive();
        assertEquals(5, DrawRecordDbUtil.getDrawRecordsCount());
        // Pages are zero-based and keep the order of saving: page 1 of size 2 is 画2 and 画3, and
        // page 2 holds only 画4.
        assertEquals(Arrays.asList("画0", "画1"), names(DrawRecordDbUtil.getDrawRecords(0, 2)));
        assertEquals(Arrays.asList("画2", "画3"), names(DrawRecordDbUtil.getDrawRecords(1, 2)));
        assertEquals(Arrays.asList("画4"), names(DrawRecordDbUtil.getDrawRecords(2, 2)));

        // Page 3 of size 1 is the fourth record, 画3, whose stroke colour was 0xFF000000 + 3.
        DrawingData.Stroke stroke = DrawRecordDbUtil.getDrawRecords(3, 1).get(0).getDrawingData().strokes.get(0);
        assertEquals(0xFF000003, stroke.color);
        assertEquals(30, stroke.size);
        assertEquals(Arrays.asList(10f, 20f, 30.5f, 40f), stroke.points);
    }

    @Test
    public void selectedRecordsAreDeletedWithTheirPictures() {
        List<File> pictures = saveFive();
        DrawRecordAllSelectManager manager = DrawRecordAllSelectManager.getInstance();
        List<Boolean> allSelected = new ArrayList<>();
        manager.setListener(allSelected::add);

        List<DrawRecord> page = DrawRecordDbUtil.getDrawRecords(1, 2);
        for (DrawRecord record : page) {
            // A record that has not been clicked yet reports as unselected.
            assertFalse(manager.checkAndSetDrawRecordSelStatus(record));
            manager.onClickSel(record);
        }
        // There is one callback per click, and each is false because only 2 of the 5 records are
        // selected.
        assertEquals(Arrays.asList(false, false), allSelected);
        // The ids of the two clicked records, 画2 and then 画3.
        assertEquals(Arrays.asList(page.get(0).id, page.get(1).id), manager.getSelIds());
        manager.delAllSelRecords();

        // Deleting removes 画2 and 画3 and their pictures, while 画4's picture stays.
        assertEquals(Arrays.asList("画0", "画1", "画4"), names(DrawRecordDbUtil.getDrawRecords(0, 10)));
        assertFalse(pictures.get(2).exists());
        assertFalse(pictures.get(3).exists());
        assertTrue(pictures.get(4).exists());

        // selecting each of the rest reports all selected at the last one
        for (DrawRecord record : DrawRecordDbUtil.getDrawRecords(0, 10)) manager.onClickSel(record);
        // The three new callbacks are false, false, true. The deleted ids no longer count as
        // selected, so the third click selects all three remaining records.
        assertEquals(Arrays.asList(false, false, false, false, true), allSelected);
        manager.setAllSelectOrNot(false);
        // setAllSelectOrNot(false) empties the selected ids.
        assertTrue(manager.getSelIds().isEmpty());
    }
}
