/*
 * Abstract binding that keeps two TextViews, a TabLayout and a ViewPager given by its subclass.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding { 

    public final TextView descView;
    public final TextView titleView;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * iconTv, not textTv, becomes descView. textTv becomes titleView, nameTl becomes tabLayout and
     * typeVp becomes viewPager.
     */
    public TabPagerBinding(Object bindingComponent, View view, int i, LinearLayout linearLayout, TextView textTv, TextView iconTv, TabLayout nameTl, ViewPager typeVp) {
        super(bindingComponent, view, i);
        this.descView = iconTv;
        this.titleView = textTv;
        this.tabLayout = nameTl;
        this.viewPager = typeVp;
    }
}
