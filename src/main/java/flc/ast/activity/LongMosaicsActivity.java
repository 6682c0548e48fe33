/*
 * Builds one long image by joining the pictures whose file paths are in longMosaicsList, shows it
 * in a zoomable view, and saves it to the album on confirm. The style button flips between
 * vertical and horizontal joining, and each flip rebuilds the whole image on a background thread.
 * getLongFigureImage decodes each file, turns it upright, and folds it into a running result
 * through pintu or horizontalPintu. The result is kept in mLongFigureBitmap for saving. initData
 * clicks the style button once, so the first image is built without user input.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import selrilio.sjly.xvte.R;

import flc.ast.databinding.ActivityLongMosaicsBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.RxUtil;

public class LongMosaicsActivity extends BaseAc<ActivityLongMosaicsBinding> {

    /**
     * File paths read in list order on every rebuild; entry 0 seeds the result, so the list must
     * hold at least one path before a build starts.
     */
    public static List<String> longMosaicsList;
    /**
     * The composite that is on screen and that confirm saves; it is replaced only when a build
     * returns a non-null bitmap.
     */
    private Bitmap mLongFigureBitmap;
    private boolean hasVertical;//true stitches vertically, false horizontally
    private boolean isPicTooLarge;//set when stitching ran out of memory

    /**
     * @param hasVertical true to stitch vertically, false to stitch horizontally
     */
    private void getLongFigureImage(boolean hasVertical) {
        // The dialog stays up until accept runs with the finished composite, which is built in
        // doBackground.
        showDialog(getString(R.string.pic_handling_loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();

                // doBackground writes this flag before it emits, so the toast reflects the build
                // that just ended.
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }

                // Null only when memory ran out before the first picture was ready; the previous
                // composite then stays on screen and stays the one that is saved.
                if (bitmap != null) {
                    mDataBinding.ssivLongMosaics.setImage(ImageSource.bitmap(bitmap));
                    mLongFigureBitmap = bitmap;
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                isPicTooLarge = false;
                Bitmap combineBitmap = null;
                try {
                    combineBitmap = BitmapFactory.decodeFile(longMosaicsList.get(0));
                    // Each source is turned upright by its EXIF rotation, about its centre, before
                    // joining.
                    combineBitmap = ImageUtils.rotate(combineBitmap, ImageUtils.getRotateDegree(longMosaicsList.get(0)), combineBitmap.getWidth() / 2, combineBitmap.getHeight() / 2, true);
                    // Starts at 1 because entry 0 already seeded combineBitmap; each pass joins
                    // one more picture onto the growing result.
                    for (int i = 1; i < longMosaicsList.size(); i++) {
                        Bitmap bitmapLoop = BitmapFactory.decodeFile(longMosaicsList.get(i));
                        Bitmap rBitmapLoop = ImageUtils.rotate(bitmapLoop, ImageUtils.getRotateDegree(longMosaicsList.get(i)), bitmapLoop.getWidth() / 2, bitmapLoop.getHeight() / 2, true);
                        // This reads the captured method argument, which shadows the field of the
                        // same name; both hold the same value when called from onClick.
                        if (hasVertical) {
                            combineBitmap = pintu(combineBitmap, rBitmapLoop);
                        } else {
                            combineBitmap = horizontalPintu(combineBitmap, rBitmapLoop);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    //keep whatever was combined so far
                    isPicTooLarge = true;
                }

                emitter.onNext(combineBitmap);
            }
        });
    }

    /**
     * Joins side by side at a shared height of bitmap1's height, capped at 1024. For example, a
     * 1000x2048 bitmap1 is scaled to 500x1024, and an 800x600 bitmap2 gets width 800*1024/600 =
     * 1365, giving 1865x1024. Because the result never exceeds 1024 high, later calls keep that
     * height.
     */
    private Bitmap horizontalPintu(Bitmap bitmap1, Bitmap bitmap2) {
        int destHeight = bitmap1.getHeight();
        if (destHeight > 1024) {
            destHeight = 1024;
            bitmap1 = ImageUtils.scale(bitmap1, bitmap1.getWidth() * destHeight / bitmap1.getHeight(), destHeight, true);
        }
        Bitmap finalBitmap;
        // Only a height mismatch needs scaling; integer division truncates the fitted width, so
        // width ratios can be off by under a pixel.
        if (bitmap2.getHeight() != destHeight) {
            int fitWidth = bitmap2.getWidth() * destHeight / bitmap2.getHeight();
            finalBitmap = Bitmap.createBitmap(bitmap1.getWidth() + fitWidth, destHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            bitmap2 = ImageUtils.scale(bitmap2, fitWidth, destHeight, true);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
        } else {
            finalBitmap = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(), destHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);
        }
        return finalBitmap;
    }

    /**
     * The vertical twin of horizontalPintu, stacking at bitmap1's width capped at 1024. For
     * example, a 1080x1920 bitmap1 becomes 1024x1820, and a 720x1280 bitmap2 gets height
     * 1280*1024/720 = 1820, giving 1024x3640.
     */
    private Bitmap pintu(Bitmap bitmap1, Bitmap bitmap2) {
        int destWidth = bitmap1.getWidth();
        if (destWidth > 1024) {
            destWidth = 1024;
            bitmap1 = ImageUtils.scale(bitmap1, destWidth, bitmap1.getHeight() * destWidth / bitmap1.getWidth(), true);
        }
        Bitmap finalBitmap;
        if (bitmap2.getWidth() != destWidth) {
            int fitHeight = bitmap2.getHeight() * destWidth / bitmap2.getWidth();
            finalBitmap = Bitmap.createBitmap(destWidth, bitmap1.getHeight() + fitHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            bitmap2 = ImageUtils.scale(bitmap2, destWidth, fitHeight, true);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        } else {
            finalBitmap = Bitmap.createBitmap(destWidth, bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalBitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        }
        return finalBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_long_mosaics;
    }

    @Override
    public void initView() {
        // Starts false because initData's click flips it before the first build, so the first
        // composite is vertical.
        hasVertical = false;
        isPicTooLarge = false;
        mDataBinding.ivLongMosaicsBack.setOnClickListener(this);
        mDataBinding.ivLongMosaicsConfirm.setOnClickListener(this);
        mDataBinding.ivLongMosaicsStyle.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivLongMosaicsConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void accept(File bean) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_success);
                }

                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    File file = ImageUtils.save2Album(mLongFigureBitmap, Bitmap.CompressFormat.PNG);
                    emitter.onNext(file);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLongMosaicsBack:
                finish();
                break;
            case R.id.ivLongMosaicsStyle:
                // The button's selected state mirrors the orientation, and every toggle rebuilds
                // from the source files rather than from the last result.
                hasVertical = !hasVertical;
                mDataBinding.ivLongMosaicsStyle.setSelected(hasVertical);
                getLongFigureImage(hasVertical);
                break;
            default:
                // Clicks other than back and style, including confirm, are handed to the base
                // class.
                super.onClick(v);
        }
    }

    @Override
    public void initData() {
        mDataBinding.ivLongMosaicsStyle.performClick();
    }
}
