/*
 * Crops, rotates by 90 degrees or mirrors a picture, can restore the original and saves the result
 * to the album. The picture is decoded in the background at up to half the screen size.
 * mOriginBitmap keeps that first decode, while tmpBitmap holds the current edit that every
 * operation reads, replaces and shows again. The crop, rotate and mirror buttons set type, swap
 * the tool bar for a confirm bar and prepare their panel. The start button then applies whichever
 * operation type names, and the confirm button saves tmpBitmap as a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import selrilio.sjly.xvte.R;

import flc.ast.databinding.ActivityPicProcessBinding;
import flc.ast.util.ImageMatrix;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import com.blankj.utilcode.util.ImageUtils;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicProcessActivity extends BaseAc<ActivityPicProcessBinding> {
    public static String picProcessPath;
    /**
     * The bitmap first loaded, used by restore to drop every edit.
     */
    private Bitmap mOriginBitmap;
    /**
     * The current edited picture: each crop, rotation or mirror replaces it, and saving writes it.
     */
    private Bitmap tmpBitmap;
    /**
     * Selected tool: 7 crop, 8 rotate, 9 mirror. It stays 0 until a tool is chosen, so start does
     * nothing before then.
     */
    private int type;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // ImageUtils samples the file down to fit these bounds, e.g. a 1080 x 2340 screen
                // limits it to 540 x 1170.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                emitter.onNext(ImageUtils.getBitmap(picProcessPath, width, height));
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap == null) return;
                mOriginBitmap = bitmap;
                // Both fields share one bitmap until the first edit replaces tmpBitmap.
                tmpBitmap = bitmap;
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageZoomView.DisplayType.FIT_TO_SCREEN);
            }
        });
        mDataBinding.ivPicProcessBack.setOnClickListener(this);
        mDataBinding.ivPicProcessConfirm.setOnClickListener(this);
        mDataBinding.ivPicProcessTailor.setOnClickListener(this);
        mDataBinding.ivPicProcessRotate.setOnClickListener(this);
        mDataBinding.ivPicProcessMirror.setOnClickListener(this);
        mDataBinding.tvPicProcessClose.setOnClickListener(this);
        mDataBinding.ivPicProcessRestoreOriginImage.setOnClickListener(this);
        mDataBinding.ivPicProcessStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPicProcessConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    emitter.onNext(ImageUtils.save2Album(tmpBitmap, Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_success);
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_process;
    }

    @Override
    public void onClick(View v) {
        // This local display type shadows the field, which is why the tool cases write this.type;
        // only the restore branch uses the local.
        ImageZoomView.DisplayType type = ImageZoomView.DisplayType.FIT_TO_SCREEN;
        int id = v.getId();
        if (id == R.id.ivPicProcessBack) {
            finish();
        } else if (id == R.id.tvPicProcessClose) {
            // Returns to the tool bar and hides both panels; type keeps its value.
            mDataBinding.llPicProcessTool.setVisibility(View.VISIBLE);
            mDataBinding.llPicProcessConfirm.setVisibility(View.GONE);
            mDataBinding.cropPanel.setVisibility(View.GONE);
            mDataBinding.rotatePanel.setVisibility(View.GONE);
        } else if (id == R.id.ivPicProcessTailor) {
            this.type = 7;
            mDataBinding.llPicProcessTool.setVisibility(View.GONE);
            mDataBinding.llPicProcessConfirm.setVisibility(View.VISIBLE);
            mDataBinding.tvPicProcessClose.setText(R.string.tailor_name);
            mDataBinding.ivPicProcessStart.setImageResource(R.drawable.aakscj);
            mDataBinding.cropPanel.setVisibility(View.VISIBLE);
            // Posted so it runs after the pending layout pass, letting getBitmapRect report where
            // the image is drawn; the crop frame then starts over the whole visible image.
            mDataBinding.imageViewTouch.post(new Runnable() {
                @Override
                public void run() {
                    RectF bitmapRect = mDataBinding.imageViewTouch.getBitmapRect();
                    mDataBinding.cropPanel.setCropRect(bitmapRect);
                }
            });
        } else if (id == R.id.ivPicProcessStart) {
            switch (this.type) {
                case 7:
                    applyCropImage();
                    break;
                case 8:
                    // Each press turns the current edit 90 degrees clockwise, so four presses give
                    // back the starting orientation.
                    tmpBitmap = ImageUtils.rotate(tmpBitmap, 90, 0, 0, false);
                    mDataBinding.imageViewTouch.setImageBitmap(tmpBitmap);
                    mDataBinding.imageViewTouch.setDisplayType(ImageZoomView.DisplayType.FIT_TO_SCREEN);
                    break;
                case 9:
                    RotateImageView rotatePanel = mDataBinding.rotatePanel;
                    // The panel is updated and redrawn on the UI thread before saveRotateImage
                    // reads its new rect, scale and angle in the background.
                    rotatePanel.h = !rotatePanel.h;
                    rotatePanel.i = false;
                    rotatePanel.g = 0;
                    rotatePanel.invalidate();
                    saveRotateImage();
                    break;
            }
        } else if (id == R.id.ivPicProcessRestoreOriginImage) {
            // Drops every edit by pointing tmpBitmap back at the first decode, then resets the
            // crop frame after layout as the crop tool does.
            tmpBitmap = mOriginBitmap;
            mDataBinding.imageViewTouch.setImageBitmap(mOriginBitmap);
            mDataBinding.imageViewTouch.setDisplayType(type);
            mDataBinding.imageViewTouch.post(new Runnable() {
                @Override
                public void run() {
                    RectF bitmapRect = mDataBinding.imageViewTouch.getBitmapRect();
                    mDataBinding.cropPanel.setCropRect(bitmapRect);
                }
            });
        } else if (id == R.id.ivPicProcessRotate) {
            this.type = 8;
            mDataBinding.llPicProcessTool.setVisibility(View.GONE);
            mDataBinding.llPicProcessConfirm.setVisibility(View.VISIBLE);
            mDataBinding.tvPicProcessClose.setText(R.string.rotate_name);
            mDataBinding.ivPicProcessStart.setImageResource(R.drawable.aaxz90);
        } else if (id == R.id.ivPicProcessMirror) {
            this.type = 9;
            mDataBinding.llPicProcessTool.setVisibility(View.GONE);
            mDataBinding.llPicProcessConfirm.setVisibility(View.VISIBLE);
            mDataBinding.tvPicProcessClose.setText(R.string.mirror_name);
            mDataBinding.ivPicProcessStart.setImageResource(R.drawable.aajxms);
            mDataBinding.rotatePanel.a(tmpBitmap, mDataBinding.imageViewTouch.getBitmapRect());
            // Reset rotation and mirror state of the preview
            RotateImageView rotatePanel = mDataBinding.rotatePanel;
            rotatePanel.g = 0;
            rotatePanel.i = false;
            rotatePanel.h = false;
            rotatePanel.f = 1.0F;
            rotatePanel.invalidate();
            mDataBinding.rotatePanel.setVisibility(View.VISIBLE);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Renders tmpBitmap into a new bitmap sized by the panel's new rect, centered and transformed
     * by the panel's scale and rotation angle, and shows it as the current edit.
     */
    private void saveRotateImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF newRect = mDataBinding.rotatePanel.getImageNewRect();
                Bitmap src = tmpBitmap;
                // The rect's size is cut to int, and Bitmap.createBitmap rejects a width or height
                // of 0.
                Bitmap bitmap = Bitmap.createBitmap((int) newRect.width(), (int) newRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                // Half sizes by right shift center the source: a 400 x 300 target and a 200 x 100
                // source give centre (200, 150) and draw rect (100, 100)-(300, 200).
                int newWidth = src.getWidth() >> 1;
                int newHeight = src.getHeight() >> 1;

                float centerX = newRect.width() / 2;
                float centerY = newRect.height() / 2;
                RectF rect = new RectF(centerX - newWidth, centerY - newHeight, centerX - newWidth + src.getWidth(), centerY - newHeight + src.getHeight());

                canvas.save();
                // On a canvas the later call acts first on what is drawn, so the picture is
                // rotated and then scaled, both about the target's centre.
                canvas.scale(mDataBinding.rotatePanel.getScaleX(), mDataBinding.rotatePanel.getScaleY(), newRect.width() / 2, newRect.height() / 2);
                canvas.rotate(mDataBinding.rotatePanel.getRotateAngle(), newRect.width() / 2, newRect.height() / 2);
                canvas.drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()), rect, null);
                canvas.restore();

                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap == null) return;
                tmpBitmap = bitmap;
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageZoomView.DisplayType.FIT_TO_SCREEN);
            }
        });
    }

    /**
     * Cuts the region under the crop frame out of tmpBitmap and shows it as the new current edit.
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF mCropRect = mDataBinding.cropPanel.getCropRect();
                Matrix srcMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                float[] mImxVals = new float[9];
                srcMatrix.getValues(mImxVals);
                // The crop frame is in view coordinates; it is mapped through the matrix rebuilt
                // from the view's values via ImageMatrix to get bitmap pixels.
                ImageMatrix data = new ImageMatrix(mImxVals).normalize();
                Matrix invertMatrix = new Matrix();
                invertMatrix.setValues(data.toArray());
                // mapRect writes the mapped bounds back into mCropRect.
                invertMatrix.mapRect(mCropRect);
                // The cut values are truncated to int, and Bitmap.createBitmap requires left +
                // width and top + height to stay within tmpBitmap.
                emitter.onNext(Bitmap.createBitmap(tmpBitmap, (int) mCropRect.left, (int) mCropRect.top, (int) mCropRect.width(), (int) mCropRect.height()));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap == null) return;
                tmpBitmap = bitmap;
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageZoomView.DisplayType.FIT_TO_SCREEN);
                // Posted after the new image is laid out, so the crop frame is reset to cover the
                // cropped result and the next crop starts from the whole image.
                mDataBinding.imageViewTouch.post(new Runnable() {
                    @Override
                    public void run() {
                        RectF bitmapRect = mDataBinding.imageViewTouch.getBitmapRect();
                        mDataBinding.cropPanel.setCropRect(bitmapRect);
                    }
                });
            }
        });
    }
}
