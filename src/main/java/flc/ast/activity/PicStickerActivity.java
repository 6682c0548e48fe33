/*
 * Lets the user place stickers over a picture loaded from the static picStickerPath, then saves
 * the result as a PNG in the album. initView decodes the picture into currentBitmap, shows it in
 * the zoomable image view and sets up the horizontal sticker list. initData then fills that list
 * with nine drawable stickers. Tapping a sticker decodes its drawable and adds it to the sticker
 * view, whose bank holds each placed item with its own matrix. On confirm, a background task draws
 * every banked sticker onto a mutable copy of currentBitmap through the image view's matrix, saves
 * it, and then empties the bank.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageZoomView;

import selrilio.sjly.xvte.R;

import flc.ast.adapter.PicStickerAdapter;
import flc.ast.databinding.ActivityPicStickerBinding;

import flc.ast.BaseAc;
import flc.ast.bean.StickerBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.valtaza.imgedit.view.StickerItem;

import flc.ast.util.ImageMatrix;

import stark.common.basic.utils.RxUtil;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {

    /**
     * Must be set by the caller before this activity starts, because initView decodes the picture
     * from this path.
     */
    public static String picStickerPath;
    private PicStickerAdapter mPicStickerAdapter;
    /**
     * Filled once by getStickerData and handed to the adapter, so its order is the order the list
     * shows.
     */
    private List<StickerBean> mStickerBeanList;
    /**
     * The full-size decoded picture; both the display and the saved image are built from it.
     */
    private Bitmap currentBitmap;

    /**
     * Reads mStickerBeanList and mPicStickerAdapter, which initView creates, so it needs initView
     * to have run first. The order of the adds is the order onItemClickCallback reads back by
     * position.
     */
    private void getStickerData() {
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_1));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_2));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_3));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_4));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_5));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_6));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_7));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_8));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_9));
        mPicStickerAdapter.setList(mStickerBeanList);
    }

    @Override
    public void initData() {
        getStickerData();
    }

    @Override
    public void initView() {
        // Created before getStickerData adds to it.
        mStickerBeanList = new ArrayList<>();
        currentBitmap = ImageUtils.getBitmap(picStickerPath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Shown at full size, so that the view's matrix maps the stickers onto currentBitmap,
                // which saving draws on.
                emitter.onNext(currentBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The bitmap is null when the file could not be decoded; the view is then left empty.
                if (null != bitmap) {
                    mDataBinding.imageView.setImageBitmap(bitmap);
                    mDataBinding.imageView.setDisplayType(ImageZoomView.DisplayType.FIT_TO_SCREEN);
                }
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPicStickerAdapter = new PicStickerAdapter();
        mDataBinding.recyclerView.setAdapter(mPicStickerAdapter);
        mPicStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back id is handled here. Every other click, including confirm, goes through
        // super.onClick, which routes to onClickCallback.
        if (v.getId() == R.id.ivPicStickerBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicStickerConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    Matrix imageViewMatrix = mDataBinding.imageView.getImageViewMatrix();
                    // createBitmap followed by copy gives a mutable ARGB_8888 bitmap, which a
                    // Canvas needs, so the stickers are drawn on a separate bitmap rather than on
                    // currentBitmap.
                    Bitmap textuBitmap = Bitmap.createBitmap(currentBitmap).copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(textuBitmap);
                    // The nine values of the view's 3x3 matrix, which ImageMatrix takes as input.
                    float[] values = new float[9];
                    imageViewMatrix.getValues(values);
                    // map the stickers from view coordinates onto the original bitmap
                    ImageMatrix imgMatrix = new ImageMatrix(values).normalize();
                    Matrix imgMat = new Matrix();
                    imgMat.setValues(imgMatrix.toArray());
                    StickerView stickerView = mDataBinding.stickerView;
                    LinkedHashMap<Integer, StickerItem> bank = stickerView.getBank();
                    // A LinkedHashMap iterates in insertion order, so stickers added first are
                    // drawn first and later ones end up on top.
                    for (Integer layerID : bank.keySet()) {
                        StickerItem item = bank.get(layerID);
                        // postConcat appends the converted image matrix after the sticker's own
                        // transform, so the sticker's placement is applied first and the image
                        // mapping second.
                        item.matrix.postConcat(imgMat);
                        canvas.drawBitmap(item.bitmap, item.matrix, null);
                    }
                    // The File from save2Album is passed on to accept.
                    emitter.onNext(ImageUtils.save2Album(textuBitmap, Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(File file) {
                    dismissDialog();
                    StickerView stickerView = mDataBinding.stickerView;
                    // Clearing the bank removes the placed stickers, and invalidate redraws the
                    // sticker view without them.
                    stickerView.getBank().clear();
                    stickerView.invalidate();
                    ToastUtils.showShort(R.string.save_success);
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter position indexes the list that getStickerData filled, so position 0 gives
        // sticker_1. Each tap decodes a new bitmap and adds another sticker, so tapping the same
        // item twice places two.
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), mPicStickerAdapter.getItem(position).getStickerIcon());
        mDataBinding.stickerView.addSticker(sticker);
    }
}
