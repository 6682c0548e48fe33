/*
 * Keeps each tab title's selected state in step with the TabLayout selection, so selector-based
 * styling follows the current tab. It relies on the custom view that CollectTabConfigurator sets
 * on each tab.
 */
package flc.ast.activity;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(R.id.tv_collect_title)).setSelected(
                false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(R.id.tv_collect_title)).setSelected(
                true);
    }

    /**
     * Reselecting a tab leaves its state unchanged.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
