/*
 * Boots the app from its launcher intent under Robolectric and checks that the intent names
 * HomeActivity, which opens with four tabs. Each tab, once selected and the main looper idled,
 * must carry the title at its index in home_tab_titles and show a view from its own page.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithFourTabsEachShowingItsFragment() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = activity.getResources().getStringArray(R.array.home_tab_titles);
        // Views that prove each tab's page is on screen, in tab order: index i is checked only
        // after tab i is selected.
        int[] shownViews = {R.id.tvHomeTitle, R.id.ivJoke1, R.id.ll1, R.id.iv};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            // Idling lets the selection reach the pager and its page lay out before isShown is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            View view = activity.findViewById(shownViews[i]);
            assertTrue("tab " + i, view != null && view.isShown());
        }
    }
}
