/*
 * Abstract holder for the tab-and-pager layout's views, each set once by the subclass constructor.
 * ChangeBgPagerBinding supplies the included photoPanel binding, the contentLayout container that
 * hosts it, and the tab layout and pager.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.databinding5.ButtonBaseBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ChangeBgTabsBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBaseBinding photoPanel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public static final int DEFAULT_STATE = 0x0;

    public ChangeBgTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonBaseBinding photoPanel, LinearLayout contentLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        // _localFieldCount tells the base class how many observed local fields to reserve.
        // ChangeBgPagerBinding passes 1, for photoPanel.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoPanel = photoPanel;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
