/*
 * Picks pictures for the editing tools. initData loads the device's images through RxUtil and
 * fills the grid adapter. A tap either toggles the picture in the adapter's selected set (type 6)
 * or writes its path into the target screen's static field and opens that screen. The caller must
 * set selectPicType before starting this screen, and the static fields are written before
 * startActivity so the next screen can read them.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.loader.MediaLoader;

import java.util.ArrayList;
import java.util.List;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.databinding.ActivitySelectPicBinding;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures; for tools 1-5 (selectPicType) a tap hands the picture to the tool's screen, for
 * the long picture (6) the chosen pictures go on confirm.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {
    public static int selectPicType;
    private final SelectPicAdapter mAdapter = new SelectPicAdapter();

    @Override
    protected int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.tvConfirm.setOnClickListener(this);
        // Only the multi-pick mode (6) shows a confirm button; every other mode finishes on the
        // first tap.
        mDataBinding.tvConfirm.setVisibility(selectPicType == 6 ? View.VISIBLE : View.GONE);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(io.reactivex.rxjava3.core.ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The loaded list reaches accept, which replaces the adapter's contents.
                emitter.onNext(MediaLoader.loadImages());
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mAdapter.setList(list);
            }
        });
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String path = mAdapter.getItem(position).getPath();
        if (selectPicType == 6) {
            // remove returns false when the path was not selected, so one tap adds the path and
            // the next tap removes it. Two taps on the same picture leave the set as it was.
            if (!mAdapter.selected.remove(path)) mAdapter.selected.add(path);
            mAdapter.notifyItemChanged(position);
            return;
        }
        Class<? extends BaseAc<?>> screen;
        switch (selectPicType) {
            case 1: PicProcessActivity.picProcessPath = path; screen = PicProcessActivity.class; break;
            case 2: PicFilterActivity.picFilterPath = path; screen = PicFilterActivity.class; break;
            case 3: PicStickerActivity.picStickerPath = path; screen = PicStickerActivity.class; break;
            case 4: PicGraffitiActivity.picGraffitiPath = path; screen = PicGraffitiActivity.class; break;
            // Any type other than 1 to 4 falls through to the tonal screen.
            default: PicTonalActivity.picTonalPath = path; screen = PicTonalActivity.class; break;
        }
        startActivity(screen);
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        if (mAdapter.selected.isEmpty()) return;
        // The selection is copied, so later changes to the adapter's set do not reach
        // LongMosaicsActivity. An empty selection returns early and opens nothing.
        LongMosaicsActivity.longMosaicsList = new ArrayList<>(mAdapter.selected);
        startActivity(LongMosaicsActivity.class);
        finish();
    }
}
