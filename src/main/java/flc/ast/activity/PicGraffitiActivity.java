/*
 * Lets the user paint colored strokes over a picture and save the merged result to the photo
 * album. initView decodes the picture from picGraffitiPath into currentBitmap, shows it at full
 * size, and wires up the brush-width seek bar, the eraser toggle and a horizontal color list.
 * getTextData, run from initData, then fills that list and sets the starting brush, so it depends
 * on the list and adapter that initView creates. On confirm, a background task copies
 * currentBitmap, draws the paint view's stroke layer over it using the translation and scale of
 * the zoom view's matrix, and saves the copy as a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import selrilio.sjly.xvte.R;

import flc.ast.adapter.PicGraffitiAdapter;
import flc.ast.databinding.ActivityPicGraffitiBinding;
import flc.ast.util.ImageMatrix;

import flc.ast.BaseAc;
import flc.ast.bean.TextBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.RxUtil;

public class PicGraffitiActivity extends BaseAc<ActivityPicGraffitiBinding> {

    /**
     * Read once in initView and must name a decodable image before the screen is built; otherwise
     * currentBitmap stays null.
     */
    public static String picGraffitiPath;
    private List<TextBean> mGraffitiBeanList;
    private PicGraffitiAdapter mPicGraffitiAdapter;
    private boolean hasErase;
    private Bitmap currentBitmap;
    /**
     * Adapter index of the selected color, so the next pick can clear its flag; starts at 0, the
     * entry getTextData sets as the first brush color.
     */
    private int tmpPos;
    /**
     * Stroke width in paint-view units; 10 until the seek bar is moved.
     */
    private int paintWidth;

    private void getTextData() {
        mGraffitiBeanList.add(new TextBean("#FCB4B4"));
        mGraffitiBeanList.add(new TextBean("#000000"));
        mGraffitiBeanList.add(new TextBean("#E2E2E2"));
        mGraffitiBeanList.add(new TextBean("#A6EA84"));
        mGraffitiBeanList.add(new TextBean("#76C5FF"));
        mGraffitiBeanList.add(new TextBean("#6378DE"));
        mGraffitiBeanList.add(new TextBean("#956EFA"));
        mGraffitiBeanList.add(new TextBean("#AC8EAA"));
        // The starting brush uses the same color as entry 0, which matches tmpPos = 0.
        mDataBinding.paintView.setColor(Color.parseColor("#FCB4B4"));
        mDataBinding.paintView.setWidth(paintWidth);
        mPicGraffitiAdapter.setList(mGraffitiBeanList);
    }

    @Override
    public void initData() {
        getTextData();
    }

    @Override
    public void initView() {
        mGraffitiBeanList = new ArrayList<>();
        tmpPos = 0;
        paintWidth = 10;
        hasErase = false;
        currentBitmap = ImageUtils.getBitmap(picGraffitiPath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Shown at full size, so that the view's matrix maps the strokes onto currentBitmap,
                // which saving draws on.
                emitter.onNext(currentBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // When the file could not be decoded the view keeps no image.
                if (bitmap == null) return;
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageZoomView.DisplayType.FIT_TO_SCREEN);
            }
        });
        mDataBinding.ivPicGraffitiBack.setOnClickListener(this);
        mDataBinding.ivPicGraffitiConfirm.setOnClickListener(this);
        mDataBinding.ivPicGraffitiErase.setOnClickListener(this);
        // Progress runs 0..20 and maps to widths 5..45 in onProgressChanged.
        mDataBinding.sbPicGraffiti.setMax(20);
        mDataBinding.sbPicGraffiti.setProgress(4);
        mDataBinding.sbPicGraffiti.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step adds 2 to the width, e.g. progress 4 gives 4 * 2 + 5 = 13 and progress
                // 20 gives 45.
                paintWidth = progress * 2 + 5;
                mDataBinding.paintView.setWidth(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.rvPicGraffiti.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPicGraffitiAdapter = new PicGraffitiAdapter();
        mDataBinding.rvPicGraffiti.setAdapter(mPicGraffitiAdapter);
        mPicGraffitiAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPicGraffitiConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    Matrix srcMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                    // Canvas needs a mutable bitmap, so the picture is drawn on a mutable
                    // ARGB_8888 copy and currentBitmap stays untouched.
                    Bitmap bitmap = Bitmap.createBitmap(currentBitmap).copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(bitmap);

                    float[] matvals = new float[9];
                    srcMatrix.getValues(matvals);
                    // The view's nine matrix values go through ImageMatrix and back into a Matrix,
                    // and only its translation (indices 2 and 5, cut to int) and scale (indices 0
                    // and 4) are used below.
                    ImageMatrix data = new ImageMatrix(matvals).normalize();
                    Matrix matrix = new Matrix();
                    matrix.setValues(data.toArray());
                    float[] matcvals9 = new float[9];
                    matrix.getValues(matcvals9);
                    int matrixX = (int) matcvals9[2];
                    int matrixY = (int) matcvals9[5];
                    float scaleX = matcvals9[0];
                    float scaleY = matcvals9[4];

                    // Translate then scale maps a stroke pixel (x, y) to (tx + sx * x, ty + sy *
                    // y); for example t = (10, -20) and s = 2 put (5, 5) at (20, -10).
                    canvas.save();
                    canvas.translate(matrixX, matrixY);
                    canvas.scale(scaleX, scaleY);
                    // With no stroke layer the copy is saved unchanged.
                    if (mDataBinding.paintView.getPaintBit() != null) {
                        canvas.drawBitmap(mDataBinding.paintView.getPaintBit(), 0, 0, null);
                    }
                    canvas.restore();

                    emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG));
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
        return R.layout.activity_pic_graffiti;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPicGraffitiBack) {
            finish();
        } else if (id == R.id.ivPicGraffitiErase) {
            // Each tap flips eraser mode, and the button's selected state mirrors it.
            hasErase = !hasErase;
            mDataBinding.paintView.setEraser(hasErase);
            mDataBinding.ivPicGraffitiErase.setSelected(hasErase);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old entry is cleared through the stored index before the new one is marked; tapping
        // the selected color clears it and sets it again, so it stays selected.
        mPicGraffitiAdapter.getItem(tmpPos).setSelected(false);
        mPicGraffitiAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mPicGraffitiAdapter.notifyDataSetChanged();
        // Choosing a color always leaves eraser mode, so the next stroke paints with that color.
        if (hasErase) {
            hasErase = false;
            mDataBinding.paintView.setEraser(hasErase);
            mDataBinding.ivPicGraffitiErase.setSelected(hasErase);
        }
        mDataBinding.paintView.setColor(Color.parseColor(mPicGraffitiAdapter.getItem(position).getTextColor()));
    }
}
