/*
 * Base data binding for a tabbed screen; the constructor takes a tab layout, a plain view and a
 * view pager, keeping the tab layout and pager as public fields.
 */
package app.ui.tabs.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabsBinding(Object dataBindingComponent, View root, int localFieldCount, TabLayout tabLayout, View view, ViewPager viewPager) {
        super(dataBindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
