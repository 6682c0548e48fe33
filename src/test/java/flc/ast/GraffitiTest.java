/*
 * Drives the colouring screen, GraffitiActivity, as it opens from the app's colouring tab, and
 * checks the picture it shows pixel by pixel. stroke makes each stroke by dispatching a down, move
 * and up touch sequence to the drawing view. pixel renders the whole graffiti frame, template and
 * drawing together, into a bitmap and reads the colour at its horizontal middle, so each check
 * asks what the user would see at one height. The tests cover the template each tile opens, pen
 * colour and size, the eraser and its separate size, undo and redo, clearing after a confirmation,
 * and saving to the gallery behind the image permission.
 */
package flc.ast;

import static flc.ast.TestSupport.fromTab;
import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import flc.ast.activity.GraffitiActivity;

/**
 * Native graphics make drawing into a Bitmap give real pixels. The fixed 360 by 720 dp screen
 * keeps view sizes and stroke widths the same from run to run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class GraffitiTest {
    /**
     * The colour each template shows at the middle of the drawing where nothing has been drawn:
     * TEMPLATE_1 for tile ll1 and TEMPLATE_2 for tile ll2, as the tests read them.
     */
    private static final int TEMPLATE_1 = 0xFFBBDEFB;
    private static final int TEMPLATE_2 = 0xFFC8E6C9;

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    /** The colouring tab of the app started from its launcher, with a tile tapped, and the screen it opens. */
    private static GraffitiActivity fromColouringTab(int tileId) {
        // Opens the screen by way of tab 2 and the tapped tile, through TestSupport's start and
        // fromTab. idle(1000) then lets the screen settle before its views are measured or read.
        GraffitiActivity graffiti = start(GraffitiActivity.class, fromTab(2, tileId));
        idle(1000);
        return graffiti;
    }

    private static void click(GraffitiActivity activity, int id) {
        // performClick runs the listener at once; idle then lets any work the click posts run
        // before the test checks views.
        activity.findViewById(id).performClick();
        idle(1000);
    }

    /** A finger stroke across the drawing, along the line at height y. */
    private static void stroke(GraffitiActivity activity, int y) {
        View view = activity.findViewById(R.id.drawingView);
        long t = SystemClock.uptimeMillis();
        // Three points at a quarter, a half and three quarters of the width, all at height y, so
        // the middle column that pixel reads lies on the stroke.
        int[] xs = {view.getWidth() / 4, view.getWidth() / 2, view.getWidth() * 3 / 4};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // Each event comes 10 ms after the one before and shares downTime t, so the view sees
            // a single gesture. obtain takes events from a pool, which is why each is recycled
            // after dispatch.
            MotionEvent event = MotionEvent.obtain(t, t + 10 * i, actions[i], xs[i], y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The colour at (the middle of the drawing, y) of the picture that the screen shows. */
    private static int pixel(GraffitiActivity activity, int y) {
        View frame = activity.findViewById(R.id.flGraffiti);
        // The bitmap is the frame's size, so the frame's template and drawing layers render
        // together as they do on screen. Only the pixel at half the width is read.
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        return bitmap.getPixel(frame.getWidth() / 2, y);
    }

    /** The platform's answer, one result for all, to the permissions that the screen asked for last. */
    private static void answerPermissionRequest(GraffitiActivity activity, int result) {
        // Robolectric records the permission request as an activity started for result. Its intent
        // carries the asked permission names in the platform's extra, and READ_MEDIA_IMAGES must
        // be among them.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertTrue(Arrays.asList(names).contains(Manifest.permission.READ_MEDIA_IMAGES));
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // Every asked permission gets the same result, sent back with RESULT_OK as the permission
        // dialog would send it, so the screen's permission callback runs.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    private static int middle(GraffitiActivity activity) {
        // Half the drawing view's height, the line that most strokes run along.
        return activity.findViewById(R.id.drawingView).getHeight() / 2;
    }

    @Test
    public void aTileOpensItsTemplateAndStrokesDrawInTheChosenColourAndSize() {
        GraffitiActivity activity = fromColouringTab(R.id.ll2);
        ImageView template = activity.findViewById(R.id.ivGraffitiBg);
        // Tile ll2 loads graffiti_template_2, and the pen starts out selected.
        assertEquals(R.drawable.graffiti_template_2, shadowOf(template.getDrawable()).getCreatedFromResId());
        assertTrue(activity.findViewById(R.id.llPen).isSelected());
        int y = middle(activity);
        // Before any stroke, the middle shows the template colour.
        assertEquals(TEMPLATE_2, pixel(activity, y));

        stroke(activity, y);
        // The default black pen drawn at y also covers y + 10 but not y + 25, so half its width
        // lies between 10 and 25 px.
        assertEquals(Color.BLACK, pixel(activity, y));
        assertEquals(Color.BLACK, pixel(activity, y + 10));
        assertEquals(TEMPLATE_2, pixel(activity, y + 25));

        RecyclerView colours = activity.findViewById(R.id.recyclerView);
        // The palette holds 14 colours. Clicking position 2 selects it and deselects position 0,
        // the default.
        assertEquals(14, colours.getAdapter().getItemCount());
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(colours.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertFalse(colours.findViewHolderForAdapterPosition(0).itemView.isSelected());
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(60);
        // With progress at 60, the stroke at y - 100 reaches y - 125, 25 px from its line, which
        // the default size did not reach.
        stroke(activity, y - 100);
        assertEquals(Color.parseColor("#FF7A7A"), pixel(activity, y - 100));
        assertEquals(Color.parseColor("#FF7A7A"), pixel(activity, y - 125));
    }

    @Test
    public void theEraserClearsDownToTheTemplateWithItsOwnSize() {
        GraffitiActivity activity = fromColouringTab(R.id.ll1);
        SeekBar size = activity.findViewById(R.id.sbSize);
        int y = middle(activity);
        stroke(activity, y);

        // Choosing the eraser deselects the pen and shows the eraser's own size, 30 at first.
        click(activity, R.id.llErase);
        assertTrue(activity.findViewById(R.id.llErase).isSelected());
        assertFalse(activity.findViewById(R.id.llPen).isSelected());
        assertEquals(30, size.getProgress());
        // An eraser of size 10 drawn along y clears the middle back to TEMPLATE_1 but leaves y +
        // 10 black, a narrower band than the pen drew.
        size.setProgress(10);
        stroke(activity, y);
        assertEquals(TEMPLATE_1, pixel(activity, y));
        assertEquals(Color.BLACK, pixel(activity, y + 10));

        // Each tool keeps its own size: the pen still shows 30, and the eraser comes back with 10.
        click(activity, R.id.llPen);
        assertEquals(30, size.getProgress());
        click(activity, R.id.llErase);
        assertEquals(10, size.getProgress());
    }

    @Test
    public void undoAndRedoTakeBackStrokesAndTheirButtonsShowWhenTheyCan() {
        GraffitiActivity activity = fromColouringTab(R.id.ll3);
        View undo = activity.findViewById(R.id.ivLast);
        View redo = activity.findViewById(R.id.ivNext);
        int y = middle(activity);
        // With no strokes, undo is hidden as INVISIBLE.
        assertEquals(View.INVISIBLE, undo.getVisibility());
        stroke(activity, y);
        stroke(activity, y - 100);
        assertEquals(View.VISIBLE, undo.getVisibility());
        assertEquals(View.INVISIBLE, redo.getVisibility());

        // Undo removes only the last stroke, at y - 100, keeps the first one and shows redo.
        click(activity, R.id.ivLast);
        assertNotEquals(Color.BLACK, pixel(activity, y - 100));
        assertEquals(Color.BLACK, pixel(activity, y));
        assertEquals(View.VISIBLE, redo.getVisibility());
        // Redo restores that stroke and hides itself once nothing is left to redo.
        click(activity, R.id.ivNext);
        assertEquals(Color.BLACK, pixel(activity, y - 100));
        assertEquals(View.INVISIBLE, redo.getVisibility());

        // Two undos remove both strokes, which hides undo and leaves redo showing.
        click(activity, R.id.ivLast);
        click(activity, R.id.ivLast);
        assertNotEquals(Color.BLACK, pixel(activity, y));
        assertEquals(View.INVISIBLE, undo.getVisibility());
        assertEquals(View.VISIBLE, redo.getVisibility());
        // a new stroke ends the redo
        stroke(activity, y);
        assertEquals(View.INVISIBLE, redo.getVisibility());
    }

    @Test
    public void clearAsksFirstAndClearsOnlyWhenConfirmed() {
        GraffitiActivity activity = fromColouringTab(R.id.ll1);
        int y = middle(activity);
        stroke(activity, y);

        // leftImg asks for confirmation in an AlertDialog, and the drawing stays until the user
        // answers.
        click(activity, R.id.leftImg);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要清空画布吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(Color.BLACK, pixel(activity, y));
        // The negative button closes the dialog and keeps the stroke.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLACK, pixel(activity, y));

        click(activity, R.id.leftImg);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button clears the drawing to the template and empties the undo history,
        // which hides undo.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TEMPLATE_1, pixel(activity, y));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ivLast).getVisibility());
    }

    @Test
    public void saveWritesThePictureToTheGalleryOnlyAfterThePermissionIsGranted() {
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        // Both media permissions start out denied, so the screen has to ask for them when saving.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(media);
        GraffitiActivity activity = fromColouringTab(R.id.ll1);
        int y = middle(activity);
        stroke(activity, y);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // ShadowContentResolver hands out …/1 for the first insert into the images collection, and
        // the stream registered there collects the bytes the screen writes.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);

        // asked, refused: nothing is written
        click(activity, R.id.rightImg);
        // The save click first shows a toast saying why image access is needed, then asks for it.
        assertEquals("保存图片到相册需要访问图片的权限", TestSupport.latestToast());
        // A refusal writes nothing, and the screen stays open.
        answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        idle(1000);
        assertTrue(resolver.getInsertStatements().isEmpty());
        assertFalse(activity.isFinishing());

        // asked again, granted: the drawing goes into the public pictures
        click(activity, R.id.rightImg);
        // The grant is also set on the application, so permission checks after the answer find it
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media);
        answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED);
        // Saving finishes the activity. waitFor polls until it has, and the saved toast has shown
        // by then.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("已保存到相册", TestSupport.latestToast());
        // The insert declares JPEG, and the bytes written to the stream decode to a picture as
        // wide as the frame.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap picture = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        View frame = activity.findViewById(R.id.flGraffiti);
        assertEquals(frame.getWidth(), picture.getWidth());
        int stroke = picture.getPixel(picture.getWidth() / 2, y);
        // JPEG is lossy, so the checks use bounds rather than exact colours: the stroke pixel's
        // red and blue stay under 40.
        assertTrue(Integer.toHexString(stroke), Color.red(stroke) < 40 && Color.blue(stroke) < 40);
        int template = picture.getPixel(picture.getWidth() / 2, y + 60);
        // At y + 60, off the stroke, TEMPLATE_1 has red 0xBB (187) and blue 0xFB (251), inside the
        // bounds of over 150 and over 200.
        assertTrue(Integer.toHexString(template), Color.blue(template) > 200 && Color.red(template) > 150);
    }
}
