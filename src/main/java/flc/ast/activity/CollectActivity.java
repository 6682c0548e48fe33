/*
 * Shows three list fragments as swipeable tabs on a ViewPager2 linked to a TabLayout, with labels
 * taken from the collect_titles array; the return button goes back.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.fragment.IdiomListFragment;
import flc.ast.fragment.JokeListFragment;
import flc.ast.fragment.TwisterListFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class CollectActivity extends BaseAc<ActivityCollectBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        mDataBinding.ivReturn.setOnClickListener(this);
        String[] titles = getResources().getStringArray(R.array.collect_titles);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new IdiomListFragment());
        fragments.add(new JokeListFragment());
        fragments.add(new TwisterListFragment());
        // The adapter must be set before the mediator is attached, because
        // TabLayoutMediator.attach() throws if the ViewPager2 has no adapter. The order in which
        // fragments are added here is the tab order.
        mDataBinding.viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // CollectTabConfigurator gets the titles array and is called with each tab's position to
        // label it.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, new CollectTabConfigurator(this, titles)).attach();
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectionListener());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped; views other than ivReturn fall through to the base
        // class.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivReturn) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}
