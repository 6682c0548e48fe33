/*
 * Single-entry page: a tap on the view with id iv opens SelPassTvActivity, and the layout
 * container is registered with the event statistics proxy.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.SelPassTvActivity;
import flc.ast.databinding.FragmentGuessBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {

    public GuessFragment() { }

    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void initView() {
        //点击事件响应次数统计
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.layout);
        mDataBinding.image.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Only the iv id is handled, so clicks from any other view are ignored.
        if (v.getId() == R.id.iv) {
            startActivity(SelPassTvActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
