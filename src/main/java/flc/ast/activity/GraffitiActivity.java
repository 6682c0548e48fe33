/*
 * A drawing screen over one of three template images. A DrawingView paints with a single PenBrush
 * that switches between pen and eraser, while a seek bar and a seven-column color grid change its
 * size and color. Undo, redo and clear act on the canvas, and rightImg starts a permission request
 * handled by GraffitiPermissionCallback. save and doSave compress a bitmap to JPEG and copy it to
 * public storage. Package-level static helpers let listener classes reach the brush and the stored
 * sizes.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanridor.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityGraffitiBinding;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class GraffitiActivity extends BaseAc<ActivityGraffitiBinding> {

    /**
     * Index of the template background, read in initData. It must be 0, 1 or 2, or the imgIds
     * lookup throws ArrayIndexOutOfBoundsException. Being static, it keeps its value between
     * launches.
     */
    public static int sPos;

    /**
     * Pen and eraser sizes are kept apart, both starting at 30, so each mode keeps its own size
     * when the user switches back and forth.
     */
    private int mPenSize = 30;
    private int mEraseSize = 30;
    private ColorAdapter mColorAdapter;
    private PenBrush mPenBrush;

    @Override
    public int onCreate() {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initView() {
        // Seven columns lay out the 14 colors from getColorData in two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.setClickListener(this);
        mPenBrush = PenBrush.defaultBrush();
        // One PenBrush instance serves both drawing and erasing; only its eraser flag and size
        // change.
        mDataBinding.drawingView.setBrush(mPenBrush);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new GraffitiSizeListener(this));
        mDataBinding.drawingView.setUndoRedoStateDelegate(new GraffitiUndoRedoListener(this));
    }

    @Override
    public void initData() {
        int[] imgIds = {R.drawable.graffiti_template_1, R.drawable.graffiti_template_2, R.drawable.graffiti_template_3};
        mDataBinding.ivBg.setImageResource(imgIds[sPos]);
        getColorData();
        // Posting to llPen defers the runnable to a later main-thread message instead of running
        // it inside initData.
        mDataBinding.llPen.post(new DelayedRunnable(this, 0));
    }

    /**
     * Package-level accessors so helper classes in this package can read the brush and update the
     * stored sizes.
     */
    static PenBrush getPenBrush(GraffitiActivity activity) {
        return activity.mPenBrush;
    }

    static void setPenSize(GraffitiActivity activity, int size) {
        activity.mPenSize = size;
    }

    static void setEraseSize(GraffitiActivity activity, int size) {
        activity.mEraseSize = size;
    }

    private void getColorData() {
        List<Integer> mSelectBeans = new ArrayList<>();
        mSelectBeans.add(Color.parseColor("#000000"));
        mSelectBeans.add(Color.parseColor("#FFFFFF"));
        mSelectBeans.add(Color.parseColor("#FF7A7A"));
        mSelectBeans.add(Color.parseColor("#FFCA7B"));
        mSelectBeans.add(Color.parseColor("#F7FF84"));
        mSelectBeans.add(Color.parseColor("#95D764"));
        mSelectBeans.add(Color.parseColor("#FFA8A8"));
        mSelectBeans.add(Color.parseColor("#51FFB0"));
        mSelectBeans.add(Color.parseColor("#6DF9FF"));
        mSelectBeans.add(Color.parseColor("#446AFF"));
        mSelectBeans.add(Color.parseColor("#A362FF"));
        mSelectBeans.add(Color.parseColor("#E661FF"));
        mSelectBeans.add(Color.parseColor("#00A27F"));
        mSelectBeans.add(Color.parseColor("#FF5555"));
        // Black, the first entry, is the starting pen color.
        mPenBrush.setColor(mSelectBeans.get(0));
        mColorAdapter.setList(mSelectBeans);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivReturn) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.leftImg:
                // The canvas is cleared only after the user confirms with the dialog's right
                // button.
                new GeneralEvtDialog.Builder(this).content(getString(R.string.clear_canvas_tip))
                        .rightBtnListener(view -> mDataBinding.drawingView.clear())
                        .build().show();
                break;

            case R.id.rightImg:
                // Saving goes through this permission request; GraffitiPermissionCallback receives
                // the outcome.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.save_permission_tip))
                        .callback(new GraffitiPermissionCallback(this))
                        .request();
                break;

            case R.id.llErase:
                // Switching mode loads that mode's stored size into both the brush and the seek
                // bar. For example, with pen at 50 and eraser at 30, tapping llErase sets the bar
                // to 30 and tapping llPen brings back 50.
                mPenBrush.setIsEraser(true);
                mPenBrush.setSize(mEraseSize);
                mDataBinding.llPen.setSelected(false);
                mDataBinding.llErase.setSelected(true);
                mDataBinding.sbSize.setProgress(mEraseSize);
                break;

            case R.id.llPen:
                mPenBrush.setIsEraser(false);
                mPenBrush.setSize(mPenSize);
                mDataBinding.llPen.setSelected(true);
                mDataBinding.llErase.setSelected(false);
                mDataBinding.sbSize.setProgress(mPenSize);
                break;

            case R.id.ivNext:
                mDataBinding.drawingView.redo();
                break;

            case R.id.ivLast:
                mDataBinding.drawingView.undo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the old and new cells are redrawn when the selection moves. Tapping the selected
        // color again still reapplies it to the brush, even in eraser mode.
        int oldPos = mColorAdapter.selectPos;
        if (oldPos != position) {
            mColorAdapter.notifyItemChanged(oldPos);
            mColorAdapter.selectPos = position;
            mColorAdapter.notifyItemChanged(position);
        }
        Integer colorBean = mColorAdapter.getItem(position);
        mPenBrush.setColor(colorBean);
    }

    void save() {
        showDialog(getString(R.string.saving_picture));
        RxUtil.create(new SaveImageTask(this));
    }

    @WorkerThread
    Uri doSave(Bitmap bitmap) {
        Uri uri = null;
        try {
            String imgPath = WorkPathUtil.generateJpgFilePath();
            OutputStream stream = new FileOutputStream(imgPath);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
            if (compressed) {
                uri = FileP2pUtil.copyPrivateImgToPublic(this, imgPath);
            }
            // The private file is deleted whether or not the public copy was made.
            com.blankj.utilcode.util.FileUtils.delete(imgPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }
}
