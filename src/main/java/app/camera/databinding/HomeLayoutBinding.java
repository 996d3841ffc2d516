/*
 * Abstract base for the home screen binding. It keeps final references to the app bar, container,
 * go-top button, loading indicator, load tip, tabs, view pager and two included bindings. It
 * inflates the magic_fragment_main layout through the inherited oo0oo00.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class HomeLayoutBinding extends o0Ooo0O_2 {
    public static final int NO_FLAGS;
    public final AppBarLayout appBarLayout;
    public final LinearLayout container;
    public final ImageButton goTopButton;
    public final TextView loadTipView;
    public final SpinKitView loadingView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Included bindings; HomeActivityBinding links each one back to itself and forwards dirty
     * checks, rebinds and lifecycle owners to them.
     */
    public final ToolbarContentBinding toolbarBinding;
    public final ImageRootBaseBinding drawerBinding;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The first three arguments go to o0Ooo0O_2, and the rest are stored one to one in the final
     * fields in parameter order.
     */
    public HomeLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
                             LinearLayout container, ImageButton goTopButton,
                             TextView loadTipView, SpinKitView loadingView, TabLayout tabLayout, ViewPager2 viewPager,
                             ToolbarContentBinding toolbarBinding,
                             ImageRootBaseBinding drawerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.goTopButton = goTopButton;
        this.loadTipView = loadTipView;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarBinding = toolbarBinding;
        this.drawerBinding = drawerBinding;
    }

    public static HomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the inflater, parent, attach flag and a null final argument to oo0oo00, and
        // returns the result as a HomeLayoutBinding.
        return oo0oo00(inflater, cn.roandroidqc.dllctsaio.R.layout.magic_fragment_main, root, attachToRoot, null);
    }
}
