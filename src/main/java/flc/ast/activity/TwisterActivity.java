/*
 * Steps through twister entries of one kind, chosen by the static sIndex, showing one entry at a
 * time with its answer hidden until requested. initView picks the kind name and image, and
 * initData requests that kind's entries from the riddle database. The static accessors let helper
 * classes store the loaded list and show an item. getItem is the single place that moves the
 * position, updates the progress text, saves the position under a per-kind preference key and
 * refreshes the collect icon.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.RiddlePrefUtil;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTwisterBinding;
import flc.ast.utils.TwisterCollectManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class TwisterActivity extends BaseAc<ActivityTwisterBinding> {
    private List<Twister> mTwisterList;
    private int mCurPlayPos;
    private String mKind;
    /**
     * Indexes both the kinds string array and the four kind images, so it must be 0 to 3 and
     * within the array before the activity starts.
     */
    public static int sIndex;
    private TwisterCollectManager mManager;

    // Static accessors for helper classes in this package
    public static String getKind(TwisterActivity activity) {
        return activity.mKind;
    }

    /**
     * Only replaces the list; nothing is shown until showItem or getItem runs.
     */
    public static void setTwisterList(TwisterActivity activity, List twisterList) {
        activity.mTwisterList = twisterList;
    }

    public static void showItem(TwisterActivity activity, int position) {
        activity.getItem(position);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_twister;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mTwisterList = new ArrayList<>();

        // The collect manager is a lazily created shared instance, and TwisterCollectActivity
        // reuses it, so both screens work with the same manager.
        if (TwisterCollectManager.sInstance == null) {
            TwisterCollectManager.sInstance = new TwisterCollectManager();
        }
        mManager = TwisterCollectManager.sInstance;
        String[] kindArr = getResources().getStringArray(R.array.twister_kinds);
        mKind = kindArr[sIndex];

        int[] kindResArr = new int[]{R.drawable.bg_twister_kind_1, R.drawable.bg_twister_kind_2, R.drawable.bg_twister_kind_3,
            R.drawable.bg_twister_kind_4};
        mDataBinding.ivKind.setImageResource(kindResArr[sIndex]);
        mDataBinding.setClickListener(this);
    }

    @Override
    public void initData() {
        getTwisterData();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivReturn) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_twister_collect: {
                // The icon's selected state decides whether to remove or add. The icon is then
                // re-read from the manager so it shows the stored result. With an empty list, the
                // get call throws.
                if (mDataBinding.ivTwisterCollect.isSelected()) {
                    mManager.del(mTwisterList.get(mCurPlayPos));
                } else {
                    mManager.add(mTwisterList.get(mCurPlayPos));
                }
                mDataBinding.ivTwisterCollect.setSelected(mManager.isCollect(mTwisterList.get(mCurPlayPos)));
                break;
            }
            case R.id.tv_play_twister: {
                // Reveals the answer that getItem hid.
                mDataBinding.tvTwisterKey.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.tv_pre: {
                clickPrevious();
                break;
            }
            case R.id.tv_next: {
                clickNext();
                break;
            }
        }
    }

    public void clickNext() {
        int nextPosition = mCurPlayPos + 1;
        // E.g. with 80 entries, position 79 is the last, so a next tap there shows the last-entry
        // toast instead.
        if (nextPosition >= mTwisterList.size()) {
            ToastUtils.showShort(R.string.twister_last);
            return;
        }
        getItem(nextPosition);
    }

    private void clickPrevious() {
        int prevPosition = mCurPlayPos - 1;
        if (prevPosition < 0) {
            ToastUtils.showShort(R.string.twister_first);
            return;
        }
        getItem(prevPosition);
    }

    private void getItem(int playPos) {
        mCurPlayPos = playPos;
        // Progress is 1-based: position 2 of 80 shows 3/80.
        mDataBinding.tvProgress.setText(getString(R.string.twister_progress, mCurPlayPos + 1 + "/" + mTwisterList.size()));

        String composeCacheKey = RiddlePrefUtil.composeCacheKey(RiddleConst.FuncType.TWISTER, mKind);
        // The key is built from the twister function type and the kind, so each kind keeps its own
        // last position.
        RiddlePrefUtil.sp.put(composeCacheKey, playPos);
        mDataBinding.tvTwisterDes.setText(mTwisterList.get(playPos).getTwisterDes());

        // The answer is hidden again for each new entry and is trimmed before display.
        mDataBinding.tvTwisterKey.setVisibility(View.INVISIBLE);
        mDataBinding.tvTwisterKey.setText(mTwisterList.get(playPos).getTwisterKey().trim());
        mDataBinding.ivTwisterCollect.setSelected(mManager.isCollect(mTwisterList.get(playPos)));
    }

    private void getTwisterData() {
        // Requests entries of mKind with the arguments 80 and 0; the result goes to
        // ActivityResultCallback, tagged 4, for this activity.
        RiddleDaoHelperManager.getTwisterDbHelper().getByKind(mKind, 80, 0, new ActivityResultCallback(this, 4));
    }
}
