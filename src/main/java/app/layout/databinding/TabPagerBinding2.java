/*
 * Abstract binding for a titled tab screen that keeps a TabLayout, a title, a subtitle and a
 * ViewPager as final fields, set once by the constructor after ViewDataBinding is built.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {


    public final TabLayout tabLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ViewPager viewPager;
    /**
     * The parameter order differs from the field order: tab_layout and view_pager come last.
     */
    public TabPagerBinding2(Object bindingComponent, View root, int variableCount, LinearLayout page_title, TextView title_view, TextView subtitle_view, TabLayout tab_layout, ViewPager view_pager) {
        super(bindingComponent, root, variableCount);
        this.tabLayout = tab_layout;

        this.titleView = title_view;

        this.subtitleView = subtitle_view;

        this.viewPager = view_pager;

    }
}
