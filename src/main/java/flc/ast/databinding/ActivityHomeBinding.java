/*
 * Gives the home screen its TabLayout and ViewPager2 as public final fields, and nothing here
 * links the tabs to the pages.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, TabLayout tabLayout,
            ViewPager2 viewPager) {
        // Zero observed fields, so neither view is updated by the binding itself.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
