/*
 * Abstract binding that exposes a tab strip and a view pager from one layout. A third view is
 * passed to the constructor but is not stored.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lib.binding.BindingBase;

public abstract class TabPagerBinding extends BindingBase {
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerBinding(Object component, View root, int localFieldCount, TabLayout tabLayout, View ignoredView, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
