/*
 * Abstract base binding that keeps a title, a subtitle, a TabLayout and a ViewPager as final
 * fields, so subclasses and callers can reach them without lookups.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding2 extends ViewDataBinding {

public final android.widget.TextView titleView;
public final android.widget.TextView subtitleView;
public final com.google.android.material.tabs.TabLayout tabLayout;
public final androidx.viewpager.widget.ViewPager viewPager;


public TabPagerBinding2(Object bindingComponent, View root, int flags
        , android.widget.LinearLayout titleViewViewGroup
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
// The flags value goes to ViewDataBinding as the count of observed local fields.
super(bindingComponent, root, flags);


this.titleView = titleView;
this.subtitleView = subtitleView;
this.tabLayout = tabLayout;
this.viewPager = viewPager;


}

}
