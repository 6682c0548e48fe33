/*
 * Opens the level-selection screen for one guess mode. start stores the GuessType under "type",
 * and initView reads it back and adds a SelPassFragment to the fcv_sel_pass container. It uses the
 * same layout as GuessImgActivity.
 */
package com.valtaza.guesstv.lib.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.guesstv.lib.R;
import com.valtaza.guesstv.lib.databinding.ActivityGtSelPassBinding;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class SelPassActivity extends BaseNoModelActivity<ActivityGtSelPassBinding> {

    public static void start(@NonNull Context context, @NonNull GuessType guessType) {
        Intent intent = IntentUtil.getIntent(context, SelPassActivity.class);
        // The key must match the one read in initView.
        intent.putExtra("type", guessType);
        context.startActivity(intent);
    }


    @Override
    public int onCreate() {
        // The status bar text color is set before the layout id is returned to the base class.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_gt_sel_pass;
    }

    @Override
    public void initView() {
        // The cast relies on start having put a GuessType under this key.
        SelPassFragment selPassFragment = SelPassFragment.newInstance((GuessType) getIntent().getSerializableExtra("type"));
        FragmentUtils.add(getSupportFragmentManager(), selPassFragment, R.id.fcv_sel_pass);
    }

    @Override
    public void initData() {

    }
}
