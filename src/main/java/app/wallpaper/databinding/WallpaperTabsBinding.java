/*
 * Holds the views of a tabbed screen as final public fields, including a nested ButtonBinding for
 * an included layout. The constructor takes two TextView arguments. Only the one named title is
 * stored, in titleView, while titleText is not kept.
 */
package app.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class WallpaperTabsBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final ButtonBinding buttonBinding;
  public final LinearLayout contentContainer;
  public final SpinKitView loadingView;
  public final TextView titleView;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  /**
   * WallpaperTabsBindingImpl passes slot 7 as title and slot 3 as titleText, so titleView holds
   * the view mapped from wallpaper_loading_tip.
   */
  public WallpaperTabsBinding(Object bindingComponent, View root,
      int localFieldCount, ButtonBinding buttonBinding,
      LinearLayout contentContainer, SpinKitView loadingView,
      TextView title, TabLayout tabLayout, TextView titleText,
      ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.buttonBinding = buttonBinding;
    this.contentContainer = contentContainer;
    this.loadingView = loadingView;
    this.titleView = title;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
