/*
 * Shows one collected twister entry, taken from the static sTwister, with its answer visible. The
 * user can add it to or remove it from the shared TwisterCollectManager. sTwister must be set
 * before the activity starts, since initData reads it directly.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.riddle.lib.model.bean.Twister;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTwisterCollectBinding;
import flc.ast.utils.TwisterCollectManager;

import stark.common.basic.utils.FastClickUtil;

public class TwisterCollectActivity extends BaseAc<ActivityTwisterCollectBinding> {
    public static Twister sTwister;
    private TwisterCollectManager mManager;

    @Override
    public int onCreate() {
        return R.layout.activity_twister_collect;
    }

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);
        // Created lazily and shared with TwisterActivity.
        if (TwisterCollectManager.sInstance == null) {
            TwisterCollectManager.sInstance = new TwisterCollectManager();
        }
        mManager = TwisterCollectManager.sInstance;
    }

    @Override
    public void initData() {
        mDataBinding.tvTwisterDes.setText(sTwister.getTwisterDes());
        mDataBinding.tvTwisterKey.setText(sTwister.getTwisterKey());
        mDataBinding.ivTwisterCollect.setSelected(mManager.isCollect(sTwister));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are ignored.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivReturn) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_twister_collect) {
            // Toggles based on the icon's current state, then re-reads the state from the manager
            // so the icon matches what was stored.
            if (mDataBinding.ivTwisterCollect.isSelected()) {
                mManager.del(sTwister);
            } else {
                mManager.add(sTwister);
            }
            mDataBinding.ivTwisterCollect.setSelected(mManager.isCollect(sTwister));
        }
    }
}
