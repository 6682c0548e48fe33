/*
 * Entry page that hands off to GraffitiActivity: each of three entry views picks an index from 0
 * to 2, writes it to the static GraffitiActivity.sPos and then starts that activity. The index
 * reaches the activity only through that shared static field, not through an intent extra.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.GraffitiActivity;
import flc.ast.databinding.FragmentGraffitiBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GraffitiFragment extends BaseNoModelFragment<FragmentGraffitiBinding> {

    public GraffitiFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_graffiti;
    }

    @Override
    public void initView() {
        //点击事件响应次数统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.item1.setOnClickListener(this);
        mDataBinding.item2.setOnClickListener(this);
        mDataBinding.item3.setOnClickListener(this);
    }

    private void start(int id) {
        // sPos is written before startActivity because this static field is the only thing here
        // that carries the chosen index to the new activity.
        GraffitiActivity.sPos = id;
        startActivity(GraffitiActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        // ll1, ll2 and ll3 map to indices 0, 1 and 2; a view with any other id falls through and
        // nothing is started.
        switch (v.getId()) {
            case R.id.ll1:
                start(0);
                break;
            case R.id.ll2:
                start(1);
                break;
            case R.id.ll3:
                start(2);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 3;
    }
}
