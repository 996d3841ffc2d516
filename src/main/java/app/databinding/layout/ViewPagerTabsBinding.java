/*
 * Abstract binding for a tabbed pager screen. It holds a ViewPager with its TabLayout, title and
 * subtitle text, and an included ToolbarContentBinding for a nested layout. Each is assigned once
 * by the constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ToolbarContentBinding;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ViewPagerTabsBinding extends o0Ooo0O_2 {
    public final ToolbarContentBinding includedBinding;

    public final TextView subtitleText;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final ViewPager viewPager;

    /**
     * The topAppBar LinearLayout occupies the fourth argument slot but is not stored; the
     * remaining views are kept in the field with the matching name, and includedBinding2 is a
     * binding object, not a view.
     */
    public ViewPagerTabsBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout topAppBar, TextView titleText2, ViewPager viewPager2, TextView subtitleText2, TabLayout tabLayout2, ToolbarContentBinding includedBinding2) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText2;
        this.viewPager = viewPager2;
        this.subtitleText = subtitleText2;
        this.tabLayout = tabLayout2;
        this.includedBinding = includedBinding2;
    }
}
