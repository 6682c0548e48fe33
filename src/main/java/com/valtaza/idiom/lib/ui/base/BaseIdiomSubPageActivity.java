/*
 * Hosts one fragment that the subclass supplies, under a shared header. initView reports a stats
 * event on the header, makes the back image act as onBackPressed, then adds the fragment into the
 * frame.
 */
package com.valtaza.idiom.lib.ui.base;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.idiom.lib.R;
import com.valtaza.idiom.lib.databinding.ActivityIdiomBaseSubBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public abstract class BaseIdiomSubPageActivity extends BaseNoModelActivity<ActivityIdiomBaseSubBinding> {

    private void addFragment() {
        FragmentUtils.add(getSupportFragmentManager(), getFragment(), R.id.frameLayout);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_base_sub;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
        addFragment();
    }

    @Override
    public void initData() {

    }

    /**
     * Called once per initView, and whatever it returns is added as-is into R.id.frameLayout.
     */
    public abstract Fragment getFragment();

}
