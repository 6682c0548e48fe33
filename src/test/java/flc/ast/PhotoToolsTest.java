/*
 * Drives each photo tool end to end under Robolectric with native graphics, so pixels are really
 * drawn and compared. setUp writes a 120x60 picture into the public pictures folder, red on the
 * left half and blue on the right, and registers Album as the MediaStore provider. openTool clicks
 * a tool's button on EditFragment, picks the first picture in SelectPicActivity and builds the
 * tool from the intent that was started. save clicks the confirm button and decodes the file Album
 * was handed. The tests then assert exact colours or sizes at known coordinates.
 */
package flc.ast;

import static flc.ast.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.LongMosaicsActivity;
import flc.ast.activity.PicTonalActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.fragment.EditFragment;

/**
 * The photo tools, from EditFragment's buttons through SelectPicActivity. They ask no server (the stand-in server's
 * database driver is not reachable from this class's own sandbox, which real pixels need), and draw real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToolsTest {
    /**
     * The picture setUp writes. Only the tonal tip test reads its path directly; the others reach
     * it through SelectPicActivity's list.
     */
    private File mPicture;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // selectPicType is static and outlives a test, and deniedPermissionOpensNothing asserts it
        // is still 0, so every test starts it from 0.
        SelectPicActivity.selectPicType = 0;
        // Album.files is static. Without clearing it, save's before-count and index, and the
        // emptiness check in the tonal tip test, would see pictures saved by earlier tests.
        Album.files.clear();
        // Registered under MediaStore's own authority, so inserts and opens made through
        // MediaStore URIs reach Album instead of the framework's provider.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        mPicture = putPicture("a.png", Color.RED, Color.BLUE);
    }

    /** A 120x60 picture in the device's pictures folder: its left half one colour, its right half another. */
    private static File putPicture(String name, int left, int right) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
        // Column x < 60 takes the left colour. So (10, 30) reads the left colour and (110, 30) the
        // right, which the mirror assertions depend on.
        for (int x = 0; x < 120; x++) for (int y = 0; y < 60; y++) bitmap.setPixel(x, y, x < 60 ? left : right);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact colours survive the round trip through the file; the
            // quality argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The album: each picture saved through MediaStore is written to a file of its own. */
    public static class Album extends ContentProvider {
        /**
         * The file at index i belongs to the uri whose id is i + 1.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The name is prefixed with the current count, so two saves with the same display name
            // still get separate files: the first insert of "x.png" names "0_x.png".
            files.add(new File(getContext().getCacheDir(), files.size() + "_" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // The id is the list size after the add, so the first file gets id 1; openFile and
            // query subtract 1 to find it again.
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // MODE_CREATE is added because insert only names the file, so the first open for
            // writing has to create it.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1),
                    ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // One row with the DATA column, giving the file path to any caller that resolves the
            // uri to a path.
            cursor.addRow(new Object[]{files.get((int) ContentUris.parseId(uri) - 1).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one updated row for any call without changing anything.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }
    }

    /**
     * Grants both the media permissions and the older storage permission, so the picker's
     * permission check passes whichever of them it asks for.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** EditFragment in a plain activity, as the start runner hosts it. */
    private static AppCompatActivity hostEdit() {
        AppCompatActivity host = TestSupport.host(new EditFragment());
        idle(100);
        return host;
    }

    private static <T extends Activity> T start(Intent intent, Class<T> cls) {
        T activity = TestSupport.start(cls, intent);
        idle(100);
        return activity;
    }

    private static void clickItem(RecyclerView recyclerView, int position) {
        // findViewHolderForAdapterPosition returns null until that position is bound and laid out,
        // so clicking before this wait could throw.
        TestSupport.waitFor(() -> recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > position
                && recyclerView.findViewHolderForAdapterPosition(position) != null);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(700);
    }

    /** The tool's button on EditFragment, then the first picture in SelectPicActivity: the tool's screen. */
    private Activity openTool(int buttonId, String toolClass) {
        grant();
        AppCompatActivity host = hostEdit();
        host.findViewById(buttonId).performClick();
        // Robolectric does not launch started activities by itself; the intent the host fired is
        // read back and SelectPicActivity is built from it.
        SelectPicActivity select = start(shadowOf(host).getNextStartedActivity(), SelectPicActivity.class);
        clickItem(select.findViewById(R.id.rvSelectPic), 0);
        Intent intent = shadowOf(select).getNextStartedActivity();
        // Checks that the selection led to the expected tool before the class is loaded by name
        // and built.
        assertEquals(toolClass, intent.getComponent().getClassName());
        Activity tool = Robolectric.buildActivity(activityClass(toolClass), intent).setup().get();
        ImageZoomView image = tool.findViewById(R.id.imageViewTouch);
        // Tools without an ImageZoomView skip this wait. For the others, waiting for the drawable
        // means shown() has a bitmap to read.
        if (image != null) TestSupport.waitFor(() -> image.getDrawable() != null);
        idle(100);
        return tool;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so callers need not declare the checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Clicks the save button and returns the picture written to the album. */
    private Bitmap save(Activity tool, int confirmId) {
        // before is both the count and the index the next insert will use: with one picture
        // already saved, the new one is files.get(1).
        int before = Album.files.size();
        // Clears earlier toasts, so a success message from a previous save in the same test cannot
        // satisfy the wait below.
        ShadowToast.reset();
        tool.findViewById(confirmId).performClick();
        // The success toast marks the write as finished; the album is counted only after it
        // appears.
        TestSupport.waitFor(() -> tool.getString(R.string.save_success).equals(TestSupport.latestToast()));
        // Each save must add exactly one album entry.
        assertEquals(before + 1, Album.files.size());
        return BitmapFactory.decodeFile(Album.files.get(before).getPath());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(200);
    }

    private static void waitForPicture(Activity tool, Runnable step, int width, int height) {
        ImageZoomView image = tool.findViewById(R.id.imageViewTouch);
        // Keeps the shown bitmap by reference so the wait can tell when a different object
        // replaces it.
        Bitmap before = shown(image);
        step.run();
        // Waits for a new bitmap object (compared by identity) with the expected size. For
        // example, rotating 120x60 waits for 60x120. shown() casts, so the drawable must be a
        // BitmapDrawable.
        TestSupport.waitFor(() -> shown(image) != before && shown(image).getWidth() == width && shown(image).getHeight() == height);
    }

    private static Bitmap shown(ImageZoomView image) {
        return ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
    }

    @Test
    public void processMirrorsRotatesAndCrops() {
        Activity tool = openTool(R.id.ivEditPicProcess, "flc.ast.activity.PicProcessActivity");
        // Choosing mirror and then pressing Start applies it. Blue at (10, 30) and red at (110,
        // 30) show that the two halves swapped sides.
        click(tool, R.id.ivPicProcessMirror);
        waitForPicture(tool, () -> click(tool, R.id.ivPicProcessStart), 120, 60);
        Bitmap mirrored = save(tool, R.id.ivPicProcessConfirm);
        assertEquals(120, mirrored.getWidth());
        assertEquals(Color.BLUE, mirrored.getPixel(10, 30));
        assertEquals(Color.RED, mirrored.getPixel(110, 30));

        click(tool, R.id.tvPicProcessClose);
        click(tool, R.id.ivPicProcessRotate);
        // The expected 60x120 is the 120x60 picture turned a quarter.
        waitForPicture(tool, () -> click(tool, R.id.ivPicProcessStart), 60, 120);
        Bitmap rotated = save(tool, R.id.ivPicProcessConfirm);
        assertEquals(60, rotated.getWidth());
        assertEquals(120, rotated.getHeight());

        click(tool, R.id.tvPicProcessClose);
        click(tool, R.id.ivPicProcessTailor);
        CropImageView crop = tool.findViewById(R.id.cropPanel);
        RectF rect = crop.getCropRect();
        // Keeps the rect's left, top and right and moves its bottom up to its vertical centre,
        // halving the height: the 60x120 rotated picture becomes 60x60.
        crop.setCropRect(new RectF(rect.left, rect.top, rect.right, rect.centerY()));
        waitForPicture(tool, () -> click(tool, R.id.ivPicProcessStart), 60, 60);
        Bitmap cropped = save(tool, R.id.ivPicProcessConfirm);
        // One pixel of slack allows for the crop rect being rounded to whole pixels.
        assertEquals(60, cropped.getWidth(), 1);
        assertEquals(60, cropped.getHeight(), 1);
    }

    @Test
    public void filterChangesTheColoursOfTheOriginal() {
        Activity tool = openTool(R.id.ivEditFilter, "flc.ast.activity.PicFilterActivity");
        // Saving before a filter is picked saves the picture unchanged.
        Bitmap unchanged = save(tool, R.id.ivPicFilterConfirm);
        // (10, 30) lies in the red half, so red here means nothing was altered.
        assertEquals(Color.RED, unchanged.getPixel(10, 30));

        RecyclerView filters = tool.findViewById(R.id.rvPicFilter);
        assertEquals(12, filters.getAdapter().getItemCount());
        // Item 1 is the second filter; a filter keeps the size at 120x60.
        waitForPicture(tool, () -> clickItem(filters, 1), 120, 60);
        Bitmap saved = save(tool, R.id.ivPicFilterConfirm);
        int pixel = saved.getPixel(10, 30);
        // Equal red, green and blue make the pixel grey. 76 matches pure red weighted by the
        // common 0.299 luminance factor (255 × 0.299 ≈ 76.2), and the delta of 1 allows for
        // rounding.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertEquals(76, Color.red(pixel), 1);
    }

    @Test
    public void stickerIsOnTheSavedPicture() {
        Activity tool = openTool(R.id.ivEditSticker, "flc.ast.activity.PicStickerActivity");
        clickItem(tool.findViewById(R.id.rvPicSticker), 0);
        Bitmap saved = save(tool, R.id.ivPicStickerConfirm);
        assertEquals(120, saved.getWidth());
        // The centre pixel carries the sticker's colour while the corner at (2, 2) stays red, so
        // the sticker covers the middle and not the whole picture.
        assertEquals(Color.parseColor("#E53935"), saved.getPixel(60, 30));
        assertEquals(Color.RED, saved.getPixel(2, 2));
    }

    @Test
    public void graffitiStrokeIsOnTheSavedPicture() {
        Activity tool = openTool(R.id.ivEditGraffiti, "flc.ast.activity.PicGraffitiActivity");
        View paint = tool.findViewById(R.id.paintView);
        // Centre of the paint view; the stroke runs 60 px either side of it, horizontally.
        float y = paint.getHeight() / 2f, x = paint.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // The three events share a down time and have rising event times, forming one continuous
        // down-move-up gesture; meta state 0 means no modifier keys.
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - 60, y, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x + 60, y, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x + 60, y, 0));
        Bitmap saved = save(tool, R.id.ivPicGraffitiConfirm);
        assertEquals(120, saved.getWidth());
        // (60, 30) lies on the stroke and must have exactly this colour, while (2, 2), off the
        // stroke, keeps the original red.
        assertEquals(Color.parseColor("#FCB4B4"), saved.getPixel(60, 30));
        assertEquals(Color.RED, saved.getPixel(2, 2));
    }

    @Test
    public void tonalBrightensTheSavedPicture() {
        Activity tool = openTool(R.id.ivEditTonal, "flc.ast.activity.PicTonalActivity");
        ((SeekBar) tool.findViewById(R.id.sbBrightness)).setProgress(200);
        Bitmap saved = save(tool, R.id.ivPicTonalConfirm);
        // On red, the red channel stays capped at 255 while green and blue rise from 0 to 73.
        assertEquals(Color.rgb(255, 73, 73), saved.getPixel(10, 30));
    }

    @Test
    public void tonalWithNothingChangedShowsItsTip() {
        // The static path is set directly and the activity is built without an intent, skipping
        // the selection screens entirely.
        PicTonalActivity.picTonalPath = mPicture.getPath();
        Activity tool = Robolectric.buildActivity(PicTonalActivity.class).setup().get();
        idle(100);
        // Confirming with no adjustment must show the tip toast and write nothing to the album.
        tool.findViewById(R.id.ivPicTonalConfirm).performClick();
        idle(100);
        assertEquals(tool.getString(R.string.pic_tonal_tips), TestSupport.latestToast());
        assertTrue(Album.files.isEmpty());
    }

    @Test
    public void longMosaicsJoinsVerticallyThenHorizontally() throws Exception {
        // A second green and yellow picture, so the selection list holds two items to pick.
        putPicture("b.png", Color.GREEN, Color.YELLOW);
        grant();
        AppCompatActivity host = hostEdit();
        host.findViewById(R.id.ivEditLongMosaics).performClick();
        SelectPicActivity select = start(shadowOf(host).getNextStartedActivity(), SelectPicActivity.class);
        RecyclerView pictures = select.findViewById(R.id.rvSelectPic);
        clickItem(pictures, 0);
        clickItem(pictures, 1);
        // After two picks, confirm stores them in the static longMosaicsList that the mosaic
        // screen reads.
        select.findViewById(R.id.tvSelectPicConfirm).performClick();
        assertEquals(2, LongMosaicsActivity.longMosaicsList.size());
        LongMosaicsActivity tool = start(shadowOf(select).getNextStartedActivity(), LongMosaicsActivity.class);
        SubsamplingScaleImageView preview = tool.findViewById(R.id.ssivLongMosaics);
        // Width 120 shows the first layout stacks the two 120x60 pictures, giving 120x120.
        TestSupport.waitFor(() -> preview.getSWidth() == 120);
        Bitmap vertical = save(tool, R.id.ivLongMosaicsConfirm);
        assertEquals(120, vertical.getWidth());
        assertEquals(120, vertical.getHeight());

        click(tool, R.id.ivLongMosaicsStyle);
        // After the style button, width 240 means side by side: two 120x60 pictures become 240x60.
        TestSupport.waitFor(() -> preview.getSWidth() == 240);
        Bitmap horizontal = save(tool, R.id.ivLongMosaicsConfirm);
        assertEquals(240, horizontal.getWidth());
        assertEquals(60, horizontal.getHeight());
    }

    @Test
    public void deniedPermissionOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppCompatActivity host = hostEdit();
        host.findViewById(R.id.ivEditPicProcess).performClick();
        idle(700);
        Intent next = shadowOf(host).getNextStartedActivity();
        // No intent, or one without a component, is accepted; the test fails only if
        // SelectPicActivity was the target.
        if (next != null && next.getComponent() != null) {
            assertNotEquals(SelectPicActivity.class.getName(), next.getComponent().getClassName());
        }
        // The picker type must not have been set from the 0 that setUp leaves.
        assertEquals(0, SelectPicActivity.selectPicType);
    }
}
