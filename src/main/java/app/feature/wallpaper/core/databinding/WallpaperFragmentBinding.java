/*
 * Concrete binding for the wallpaper screen that embeds the network error layout as a nested
 * binding and forwards lifecycle, invalidation, clearing and dirty checks to it. The static tables
 * describe eight slots: 0 is the root ConstraintLayout, 1 the content LinearLayout, 2 the included
 * binding and 3–7 views found by id. State is one mDirtyFlags value under the instance lock:
 * oOoOO0oo sets 2, a change reported by the included binding ORs in 1, and oOO0 resets it to 0.
 */
package app.feature.wallpaper.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

public class WallpaperFragmentBinding extends WallpaperBinding {
  public static final ViewDataBinding.oooo0o00 sIncludes;
  public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
  static {
    // Both the include table and the OooO0o0 call are sized 8 to match slots 0–7.
    sIncludes = new ViewDataBinding.oooo0o00(8);
    // Registers one include inside slot 1 whose binding lands at slot 2 and whose layout is
    // wallpaper_layout_network_error. This is why the private constructor casts bindings[2] to
    // RefreshButtonBinding and bindings[1] to LinearLayout.
    sIncludes.o000ooO0(
        1
        , new String[] {app.util.text.codec.StringDecoder.decode(new byte[]{111, 115, 79, 118, 119, 55, 80, 83, 111, 115, 101, 49, 54, 111, 98, 110, 110, 118, 71, 69, 56, 75, 47, 66, 112, 78, 67, 110, 121, 76, 114, 82, 106, 117, 117, 90, 54, 52, 84, 50, 10}, 213)}
        , new int[] {2}
        , new int[] {app.feature.wallpaper.core.Layouts.wallpaper_layout_network_error});

    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_title, 3);
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_tab, 4);
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_view_pager, 5);
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_loading, 6);
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_loading_tip, 7);
  }
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;
  public WallpaperFragmentBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.OooO0o0(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // The layout's views are mapped once and handed out from that array.
  private WallpaperFragmentBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
    // Field count 1 reserves local field 0 for the included binding, which O0O routes to
    // onNetworkErrorBindingChanged.
    super(bindingComponent, root, 1
        , (app.feature.wallpaper.core.databinding.RefreshButtonBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    if (this.networkErrorBinding != null) {
        // Gives the included binding a reference back to this binding through its o0o00OoO field.
        this.networkErrorBinding.o0o00OoO = this;
    }
    // Slot 1 is the include's container rather than an id-table view, so its tag is cleared here
    // like the root's.
    this.contentLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
    oOoOO0oo();
  }

  // The included network error layout gets the same owner.
  @Override
  public void O00OOOO(LifecycleOwner lifecycleOwner) {
    super.O00OOOO(lifecycleOwner);
        networkErrorBinding.O00OOOO(lifecycleOwner);
  }

  @Override
  public void oOO0() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Own flags are cleared under the lock first, then the included binding is handled outside it.
    this.networkErrorBinding.O0000();
  }
  @Override
  public void oOoOO0oo() {
    synchronized(this) {
        // 2 is a different bit from the 1 that onNetworkErrorBindingChanged sets, so both can be
        // set at once.
        mDirtyFlags = 2;
    }
          // The included binding is invalidated before this binding's Oo00oO call.
          this.networkErrorBinding.oOoOO0oo();
    Oo00oO();
  }

  @Override
  public boolean oo0O0OO() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
              // Checked outside the lock: this binding counts as clean only when its own flags are
              // 0 and the included binding reports nothing pending either.
              if (this.networkErrorBinding.oo0O0OO()) {
            return true;
        }
          return false;
  }

  @Override
  public boolean O0O(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
        case 0 :
            return onNetworkErrorBindingChanged((app.feature.wallpaper.core.databinding.RefreshButtonBinding) variable, variableId);
    }
    return false;
  }
  private boolean onNetworkErrorBindingChanged(app.feature.wallpaper.core.databinding.RefreshButtonBinding binding, int variableId) {
    // Only variable id 0 marks this binding dirty; for example, flags of 2 after oOoOO0oo become 2
    // | 1 = 3. Other ids leave the flags unchanged and return false.
    if (variableId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
}
