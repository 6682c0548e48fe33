/*
 * Shows a picture and a horizontal strip of twelve filters, and saves the chosen result to the
 * album. initView loads the full-size source into currentBitmap and, separately, decodes a
 * screen-sized preview in the background for display. Tapping a filter copies the untouched
 * source, passes the copy with the tapped position to PhotoProcessing.a in the background, and
 * shows the output. The output becomes tmpBitmap, which is what confirm saves.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.fliter.PhotoProcessing;

import selrilio.sjly.xvte.R;

import flc.ast.adapter.PicFilterAdapter;
import flc.ast.databinding.ActivityPicFilterBinding;

import flc.ast.BaseAc;
import flc.ast.bean.FilterBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Static path that must be set before this screen starts; it is decoded twice, once at full
     * size and once reduced for the preview.
     */
    public static String picFilterPath;
    private PicFilterAdapter mPicFilterAdapter;
    private List<FilterBean> mFilterBeanList;
    /**
     * Full-size source that every filter run copies from; it is never modified, so results do not
     * stack.
     */
    private Bitmap currentBitmap;
    private Bitmap tmpBitmap;
    /**
     * Adapter index of the selected filter, used to clear its mark on the next tap.
     */
    private int tmpPos;

    private void getFilterData() {
        // Indexes 0 to 11 are read, so the filters array needs at least twelve names, kept in the
        // same order as the drawables.
        String[] names = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(names[0], R.drawable.filter_1));
        mFilterBeanList.add(new FilterBean(names[1], R.drawable.filter_2));
        mFilterBeanList.add(new FilterBean(names[2], R.drawable.filter_3));
        mFilterBeanList.add(new FilterBean(names[3], R.drawable.filter_4));
        mFilterBeanList.add(new FilterBean(names[4], R.drawable.filter_5));
        mFilterBeanList.add(new FilterBean(names[5], R.drawable.filter_6));
        mFilterBeanList.add(new FilterBean(names[6], R.drawable.filter_7));
        mFilterBeanList.add(new FilterBean(names[7], R.drawable.filter_8));
        mFilterBeanList.add(new FilterBean(names[8], R.drawable.filter_9));
        mFilterBeanList.add(new FilterBean(names[9], R.drawable.filter_10));
        mFilterBeanList.add(new FilterBean(names[10], R.drawable.filter_11));
        mFilterBeanList.add(new FilterBean(names[11], R.drawable.filter_12));
        mPicFilterAdapter.setList(mFilterBeanList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initData() {
        getFilterData();
    }

    @Override
    public void initView() {
        mFilterBeanList = new ArrayList<>();
        tmpPos = 0;
        // Decoded on the calling thread at full size, because filters work from this bitmap.
        currentBitmap = ImageUtils.getBitmap(picFilterPath);
        // Saving before any filter is picked saves the unfiltered picture (a null bitmap would
        // fail the save and leave its dialog up).
        tmpBitmap = currentBitmap;
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                    mDataBinding.imageViewTouch.setDisplayType(com.valtaza.imgedit.view.imagezoom.ImageZoomView.DisplayType.FIT_TO_SCREEN);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The preview is decoded to roughly half the screen in each dimension and is used
                // only until the first filter result replaces it.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                emitter.onNext(ImageUtils.getBitmap(picFilterPath, w, h));
            }
        });
        mDataBinding.ivPicFilterBack.setOnClickListener(this);
        mDataBinding.ivPicFilterConfirm.setOnClickListener(this);
        mDataBinding.rvPicFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvPicFilter.setAdapter(mPicFilterAdapter = new PicFilterAdapter());
        mPicFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPicFilterConfirm) {
            showDialog(getString(R.string.save_loading));
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void accept(File file) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.save_success);
                }

                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // tmpBitmap is the unfiltered picture until a filter has been applied.
                    File file = ImageUtils.save2Album(tmpBitmap, Bitmap.CompressFormat.PNG);
                    emitter.onNext(file);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPicFilterBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the old mark before setting the new one; with tmpPos starting at 0, the first tap
        // clears item 0.
        mPicFilterAdapter.getItem(tmpPos).setSelected(false);
        mPicFilterAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mPicFilterAdapter.notifyDataSetChanged();
        showDialog(getString(R.string.pic_handling_loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // From here on, the view shows the full-size filtered bitmap instead of the
                    // reduced preview.
                    tmpBitmap = bitmap;
                    mDataBinding.imageViewTouch.setImageBitmap(tmpBitmap);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Works on a copy so that currentBitmap stays the untouched source for the next
                // pick.
                Bitmap changeBitmap = Bitmap.createBitmap(currentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                // The list position is passed as is, so reordering the entries in getFilterData
                // changes which value each item sends.
                PhotoProcessing.a(changeBitmap, position);
                emitter.onNext(changeBitmap);
            }
        });
    }
}
