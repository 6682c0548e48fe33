/*
 * Home screen that holds four top-level fragments in a ViewPager2 under a tab bar, with the tab
 * labels taken from a string array resource.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GraffitiFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.JokeFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The list order is the page order and must line up with home_tab_titles. The array needs
        // at least four entries, or titles[i] throws ArrayIndexOutOfBoundsException.
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(new HomeFragment(), new JokeFragment(),
                new GraffitiFragment(), new GuessFragment()));
        String[] titles = getResources().getStringArray(R.array.home_tab_titles);
        mDataBinding.viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        // attach links the tabs to the pages and requires the adapter that was set on the previous
        // line.
        new TabLayoutMediator(mDataBinding.tabLayout, mDataBinding.viewPager, (tab, i) -> tab.setText(titles[i])).attach();
    }

    @Override
    public void initData() {
    }
}
