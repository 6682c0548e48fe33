/*
 * Hosts one guessing screen. start packs the guess type and the chosen TvActorBean into the
 * intent. initView reads both back and adds a GuessImgFragment built from them to the fcv_sel_pass
 * container, which belongs to the same layout used by SelPassActivity.
 */
package com.valtaza.guesstv.lib.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.guesstv.lib.R;
import com.valtaza.guesstv.lib.databinding.ActivityGtSelPassBinding;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class GuessImgActivity extends BaseNoModelActivity<ActivityGtSelPassBinding> {

    public static void start(@NonNull Context context, @NonNull GuessType type, @NonNull TvActorBean tvActorBean) {
        Intent intent = IntentUtil.getIntent(context, GuessImgActivity.class);
        // Both extras go in as Serializable values, and the keys "type" and "data" must match the
        // ones read in initView.
        intent.putExtra("type", type);
        intent.putExtra("data", tvActorBean);
        context.startActivity(intent);
    }


    @Override
    public int onCreate() {
        // The status bar text color is set before the layout id is handed back to the base class.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_gt_sel_pass;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The casts rely on start having stored a GuessType and a TvActorBean under these keys.
        GuessType guessType = (GuessType) intent.getSerializableExtra("type");
        TvActorBean tvActorBean = (TvActorBean) intent.getSerializableExtra("data");

        GuessImgFragment fragment = GuessImgFragment.newInstance(guessType, tvActorBean);
        // The fragment fills the whole container, so the activity itself holds no game state.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fcv_sel_pass);
    }

    @Override
    public void initData() {

    }
}
