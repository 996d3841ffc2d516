/*
 * Abstract binding base that keeps four views of a paged layout as public final fields set once by
 * the constructor: an included ActionButtonBinding, a bottom LinearLayout, a TabLayout and a
 * ViewPager2. It also exposes a static DEFAULT_VALUE fixed at 0.
 */
package app.feature.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.wallpaper.binding.ActionButtonBinding;

public abstract class ChangeBgPagerBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayout bottomLayout;
    public final ActionButtonBinding includedPart;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are assigned by name, so subclasses must pass them in this parameter order.
     */
    public ChangeBgPagerBaseBinding(Object bindingComponent, View root, int localFieldId, ActionButtonBinding includedPart, LinearLayout bottomLayout, TabLayout tabLayout, ViewPager2 viewpager) {
        super(bindingComponent, root, localFieldId);
        this.includedPart = includedPart;
        this.bottomLayout = bottomLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

}
