/*
 * Adjusts the brightness, contrast or saturation of the picture at the static picTonalPath and
 * saves the adjusted picture as a PNG in the album. initView keeps a full-size decode in
 * tmpBitmap, while a background task shows a decode bounded by half the screen's width and height.
 * initData clicks the brightness tab so that its panel starts open. The three tabs share onClick:
 * each hides every panel through initControl, then selects its own tab and shows its slider. Every
 * slider move rebuilds adjustBitmap from tmpBitmap with one color matrix and displays it; confirm
 * saves adjustBitmap, or shows a tip if no slider has moved yet.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import selrilio.sjly.xvte.R;

import flc.ast.databinding.ActivityPicTonalBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicTonalActivity extends BaseAc<ActivityPicTonalBinding> implements SeekBar.OnSeekBarChangeListener {

    public static String picTonalPath;
    /**
     * The full-size source that every adjustment starts from.
     */
    private Bitmap tmpBitmap;
    /**
     * The result of the latest slider move; it stays null until the first move, which confirm
     * checks.
     */
    private Bitmap adjustBitmap;

    @Override
    public void initData() {
        // Goes through onClick, which opens the brightness panel and selects its tab.
        mDataBinding.tvTintBrightness.performClick();
    }

    @Override
    public void initView() {
        tmpBitmap = ImageUtils.getBitmap(picTonalPath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half the screen's width and height, used as bounds for the preview decode.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                emitter.onNext(ImageUtils.getBitmap(picTonalPath, w, h));
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (null != bitmap) {
                    mDataBinding.imageView.setImageBitmap(bitmap);
                    mDataBinding.imageView.setDisplayType(ImageZoomView.DisplayType.FIT_TO_SCREEN);
                }
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.tvTintBrightness.setOnClickListener(this);
        mDataBinding.tvTintContrast.setOnClickListener(this);
        mDataBinding.tvTintSaturation.setOnClickListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPicTonalBack:
                finish();
                break;
            case R.id.tvTintBrightness:
                initControl();
                mDataBinding.tvTintBrightness.setSelected(true);
                mDataBinding.llBrightness.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTintContrast:
                initControl();
                mDataBinding.tvTintContrast.setSelected(true);
                mDataBinding.llContrast.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTintSaturation:
                initControl();
                mDataBinding.tvTintSaturation.setSelected(true);
                mDataBinding.llSaturation.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicTonalConfirm) {
            // No slider has been moved yet, so there is nothing adjusted to save.
            if (adjustBitmap == null) {
                ToastUtils.showShort(R.string.pic_tonal_tips);
            } else {
                showDialog(getString(R.string.save_loading));
                RxUtil.create(new RxUtil.Callback<File>() {
                    @Override
                    public void doBackground(ObservableEmitter<File> emitter) {
                        emitter.onNext(ImageUtils.save2Album(adjustBitmap, Bitmap.CompressFormat.PNG));
                    }

                    @Override
                    public void accept(File file) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                    }
                });
            }
        }
    }

    /**
     * Deselects all three tabs and hides all three panels, so that exactly one is active once the
     * caller selects its own.
     */
    private void initControl() {
        mDataBinding.tvTintBrightness.setSelected(false);
        mDataBinding.tvTintContrast.setSelected(false);
        mDataBinding.tvTintSaturation.setSelected(false);
        mDataBinding.llBrightness.setVisibility(View.GONE);
        mDataBinding.llContrast.setVisibility(View.GONE);
        mDataBinding.llSaturation.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_tonal;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each call makes a fresh mutable ARGB_8888 copy, so effects do not build on each other.
        // Moving brightness and then contrast leaves only the contrast effect in the saved image.
        adjustBitmap = Bitmap.createBitmap(tmpBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ColorMatrix cm = new ColorMatrix();
        switch (seekBar.getId()) {
            case R.id.sbBrightness:
                // The offset is added to R, G and B: progress 127 adds 0, 200 adds 73 and 0
                // subtracts 127; alpha is left unchanged.
                float[] brightArray = new float[]{
                        1, 0, 0, 0, (float) (progress - 127),
                        0, 1, 0, 0, (float) (progress - 127),
                        0, 0, 1, 0, (float) (progress - 127),
                        0, 0, 0, 1, 0
                };
                cm.set(brightArray);
                break;
            case R.id.sbContrast:
                // Progress 64 gives 128/128 = 1.0 (unchanged), 0 gives 0.5 and 192 gives 2.0. The
                // alpha row stays at 1, so transparency is untouched.
                float contrast = (float) ((progress + 64) / 128.0);
                cm.set(new float[]{
                        contrast, 0, 0, 0, 0,
                        0, contrast, 0, 0, 0,
                        0, 0, contrast, 0, 0,
                        0, 0, 0, 1f, 0
                });
                break;
            case R.id.sbSaturation:
                // Progress 100 gives 1.0 (unchanged), 0 gives 0 (grayscale) and 200 gives 2.0.
                cm.setSaturation((float) (progress / 100.0));
                break;
            default:
                break;
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        Canvas canvas = new Canvas(adjustBitmap);
        // The color filter applies while tmpBitmap is drawn, which writes the adjusted pixels into
        // adjustBitmap.
        canvas.drawBitmap(tmpBitmap, 0, 0, paint);
        // The view now shows the full-size adjusted bitmap in place of the smaller preview.
        mDataBinding.imageView.setImageBitmap(adjustBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
