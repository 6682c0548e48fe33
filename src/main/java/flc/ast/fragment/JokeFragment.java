/*
 * Menu page that routes taps to two list screens. Four entries open TwisterActivity with an index
 * in its static sIndex, and six open JokeListActivity with an index in its static sPage. Both
 * helpers write the static field before starting the activity, which is how the index reaches it.
 * The fragment is handed to the data binding as its click listener.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.JokeListActivity;
import flc.ast.activity.TwisterActivity;
import flc.ast.databinding.FragmentJokeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class JokeFragment extends BaseNoModelFragment<FragmentJokeBinding> {

    public JokeFragment() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_joke;
    }

    @Override
    public void initView() {
        //点击事件响应次数统计
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // Passes this fragment to the binding as its click listener variable; which views use it
        // is decided in the layout.
        mDataBinding.setClickListener(this);
    }

    private void startJoke(int id) {
        // Set before startActivity because the page index travels only through this static field.
        JokeListActivity.sPage = id;
        startActivity(JokeListActivity.class);
    }

    private void startBrainstorming(int id) {
        TwisterActivity.sIndex = id;
        startActivity(TwisterActivity.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // ivJoke1, ivJoke2, ivJoke3 and ll4 map to twister indices 0 to 3, and ll5 to ll10 map to
        // joke pages 0 to 5; for example, ll7 sets sPage to 2. Any other id does nothing.
        switch (v.getId()) {
            case R.id.ivJoke1:
                startBrainstorming(0);
                break;
            case R.id.ivJoke2:
                startBrainstorming(1);
                break;
            case R.id.ivJoke3:
                startBrainstorming(2);
                break;
            case R.id.ll4:
                startBrainstorming(3);
                break;
            case R.id.ll5:
                startJoke(0);
                break;
            case R.id.ll6:
                startJoke(1);
                break;
            case R.id.ll7:
                startJoke(2);
                break;
            case R.id.ll8:
                startJoke(3);
                break;
            case R.id.ll9:
                startJoke(4);
                break;
            case R.id.ll10:
                startJoke(5);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
