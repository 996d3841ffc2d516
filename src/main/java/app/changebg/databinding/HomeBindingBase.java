/*
 * Abstract binding type that forwards the binding component, root view and local field count to
 * o0Ooo0O_2 and stores ten of the views passed to its constructor in public final fields,
 * including the ChangeBgListBaseBinding and ChangeBgShareBaseBinding values.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.widget.NavigatorView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class HomeBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final AppCompatImageButton backButton;
    public final ChangeBgListBaseBinding tabBar;
    public final AdCenter searchBox;
    public final app.feature.view.binding.ChangeBgShareBaseBinding drawerLayout;
    public final AppCompatImageView logoView;
    public final NavigatorView navigator;
    public final LinearLayout topPanel;
    public final LinearLayout bottomPanel;
    public final LinearLayout centerPanel;
    public final TextView titleView;

    public HomeBindingBase(Object bindingComponent, View root, int localFieldCount, AutoInsetView toolbarLayout, AppCompatImageButton backButton, ChangeBgListBaseBinding tabLayout,
            AdCenter searchBar, app.feature.view.binding.ChangeBgShareBaseBinding home, AppCompatImageView menuButton, NavigatorView navigationView, LinearLayout bottomNav,
            LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout homeRoot, TextView pageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        // Fields are filled by argument position, not by matching names: tabBar, searchBox,
        // drawerLayout and logoView take tabLayout, searchBar, home and menuButton.
        this.tabBar = tabLayout;
        this.searchBox = searchBar;
        this.drawerLayout = home;
        this.logoView = menuButton;
        this.navigator = navigationView;
        // topPanel gets bottomNav, bottomPanel gets headerLayout and centerPanel gets
        // footerLayout, so reordering the parameters changes which panel each field holds.
        this.topPanel = bottomNav;
        this.bottomPanel = headerLayout;
        this.centerPanel = footerLayout;
        this.titleView = pageTitle;
    }
}
