/*
 * Abstract binding base that exposes the back icon, tab strip and ViewPager2 of its layout as
 * final fields, which a subclass fills once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
    public final ImageView ivReturn;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ActivityCollectBinding(DataBindingComponent _bindingComponent, View _root,
                                    ImageView ivReturn, TabLayout tabLayout, ViewPager2 viewPager) {
        // The 0 given to ViewDataBinding is the count of observable local fields, so nothing in
        // this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.ivReturn = ivReturn;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
