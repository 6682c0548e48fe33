/*
 * Builds each tab's custom view for a TabLayoutMediator. It inflates the tab layout, takes its
 * title TextView, fills it from the titles array by position and marks only the first tab
 * selected.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import flc.ast.R;

public final class CollectTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final CollectActivity activity;
    public final String[] titles;

    public CollectTabConfigurator(CollectActivity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        TextView textView = LayoutInflater.from(activity.mContext).inflate(R.layout.item_tab, null).findViewById(R.id.tv_collect_title);
        // The titles array must have an entry for every tab position, or this index throws.
        textView.setText(titles[i]);
        // Only position 0 starts selected; after that, the tab selection listener switches the
        // selected state.
        textView.setSelected(i == 0);
        tab.setCustomView(textView);
    }
}
