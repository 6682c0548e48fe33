/*
 * Serves a caller-built list of fragments to a ViewPager2. The page count is the list size, and
 * each page gets the fragment stored at its position.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments;

    public FragmentListAdapter(
            FragmentManager fragmentManager,
            Lifecycle lifecycle,
            ArrayList<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        // The list is stored as given, without a copy, so later changes by the caller change the
        // page count and contents.
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
