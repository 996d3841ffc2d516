/*
 * Abstract base for the wallpaper screen that passes root and field count to ViewDataBinding. It
 * keeps the loading spinner, loading text, tab bar, pager, content container and the nested
 * binding of an included layout in public final fields. WallpaperFragmentBinding fills them
 * positionally from its slot array.
 */
package app.feature.wallpaper.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

public abstract class WallpaperBinding extends ViewDataBinding {

  public static final int INDEX_ROOT = 0;

  /**
   * Typed as a binding rather than a view, so callers reach the button through
   * networkErrorBinding.refreshButton.
   */
  public final RefreshButtonBinding networkErrorBinding;
  public final LinearLayout contentLayout;
  public final SpinKitView loadingView;
  public final TextView loadingTip;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  public WallpaperBinding(final Object bindingComponent, final View root, final int localFieldCount,
      final RefreshButtonBinding networkErrorBinding, final LinearLayout contentLayout,
      final SpinKitView loadingView, final TextView loadingTip, final TabLayout tabLayout,
      final TextView extraView, final ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);

    this.networkErrorBinding = networkErrorBinding;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.loadingTip = loadingTip;
    this.tabLayout = tabLayout;

    this.viewPager = pager;
  }
}
