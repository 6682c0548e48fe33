/*
 * Runs the drawing-records library end to end under Robolectric with a bare Application, printing
 * what it sees rather than asserting. It saves five records, each with a picture file and one
 * stroke, then prints the count and pages of two. It then selects two records through the select
 * manager, deletes them, and reports which picture files remain. DrawRecordTest asserts the same
 * calls.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.lanridor.drawingview.db.DrawRecord;
import com.lanridor.drawingview.db.DrawRecordAllSelectManager;
import com.lanridor.drawingview.db.DrawRecordDbUtil;
import com.lanridor.drawingview.model.DrawingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * Example: the drawing-records library (com.lanridor.drawingview.db), which nothing in the app calls, used as a
 * caller would use it, in a plain application: save records, list them page by page, select two and delete them.
 * Run: mvn -q test -Dtest=DrawRecordExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawRecordExample {

    @Test
    public void run() {
        // Utils.getApp, used below for the files directory, needs the application passed in here
        // first.
        Utils.init(RuntimeEnvironment.getApplication()); // as the caller's Application does at its start
        for (int i = 1; i <= 5; i++) {
            File picture = new File(Utils.getApp().getFilesDir(), "drawing" + i + ".png");
            FileIOUtils.writeFileFromString(picture, "picture " + i);
            DrawingData data = new DrawingData();
            DrawingData.Stroke stroke = new DrawingData.Stroke();
            stroke.color = 0xFFFF7A7A;
            // Stroke sizes 10, 20, 30, 40 and 50 tell the records apart when the pages are
            // printed.
            stroke.size = 10 * i;
            stroke.points.add(0f);
            stroke.points.add(0f);
            stroke.points.add(100f);
            stroke.points.add(50f);
            data.strokes.add(stroke);
            DrawRecord record = new DrawRecord();
            record.name = "作品" + i;
            record.setImgFilePath(picture.getPath());
            record.setDrawingData(data);
            long id = DrawRecordDbUtil.insert(record);
            System.out.println("saved " + record.name + " as record " + id + ", picture " + picture.getName());
        }
        System.out.println("records: " + DrawRecordDbUtil.getDrawRecordsCount());
        // Pages are zero-based. With five records, pages 0, 1 and 2 hold 2, 2 and 1 records, in
        // the order they were saved, as DrawRecordTest asserts.
        for (int page = 0; page < 3; page++) {
            StringBuilder line = new StringBuilder("page " + page + " (2 a page):");
            // Each record comes back with its drawing data, so the first stroke's size identifies
            // the record.
            for (DrawRecord record : DrawRecordDbUtil.getDrawRecords(page, 2)) {
                DrawingData.Stroke stroke = record.getDrawingData().strokes.get(0);
                line.append(' ').append(record.name).append(" [stroke size ").append(stroke.size).append(']');
            }
            System.out.println(line);
        }

        DrawRecordAllSelectManager manager = DrawRecordAllSelectManager.getInstance();
        manager.setListener(all -> System.out.println("  all selected: " + all));
        // Page 1 holds the third and fourth records. Each click adds one to the selection, and the
        // listener prints false because not all five are selected.
        for (DrawRecord record : DrawRecordDbUtil.getDrawRecords(1, 2)) {
            manager.onClickSel(record);
            System.out.println("selected " + record.name);
        }
        System.out.println("deleting the selected ids " + manager.getSelIds());
        // Removes the two selected records and, as DrawRecordTest checks, their picture files.
        // Three records are left, and drawing3.png and drawing4.png print as deleted.
        manager.delAllSelRecords();
        StringBuilder left = new StringBuilder("left: " + DrawRecordDbUtil.getDrawRecordsCount() + " records:");
        for (DrawRecord record : DrawRecordDbUtil.getDrawRecords(0, 10)) left.append(' ').append(record.name);
        System.out.println(left);
        for (int i = 1; i <= 5; i++) {
            File picture = new File(Utils.getApp().getFilesDir(), "drawing" + i + ".png");
            System.out.println(picture.getName() + (picture.exists() ? " kept" : " deleted"));
        }
        // Ends use of the shared manager instance obtained from getInstance.
        manager.release();
    }
}
