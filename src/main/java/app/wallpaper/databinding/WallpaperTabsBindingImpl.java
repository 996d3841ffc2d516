/*
 * Concrete binding for a tabbed screen that embeds an included layout with its own ButtonBinding.
 * The static block registers the include at slot 2 under container slot 1 and maps five more views
 * to slots 3 to 7. mapBindings then fills an eight-slot array from both tables. The constructor
 * makes this binding the container of the nested one. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding's own dirtyFlags and also forward
 * to the child.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.library.R;

import app.feature.modules.wallpaper.ViewIds;
import app.feature.modules.wallpaper.LayoutIds;

public class WallpaperTabsBindingImpl extends WallpaperTabsBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;
  public final ConstraintLayout rootLayout;

  static {
    // 8 slots: root 0, container 1, include 2, and views 3 to 7.
    sIncludes = new IncludedLayouts(8);
    // setIncludes attaches the include to slot 1. The int arrays put its binding at slot 2 and
    // name the layout it is inflated from.
    sIncludes.setIncludes(1, new String[] {
                oO0OOOO0.oOo00OO(new byte[]{-70, -37, -73, -37, -85, -54, -70, -33, -83, -14, -98, -1, -122, -23, -100, -24, -73, -39, -68, -56, -65, -48, -94, -55, -106, -13, -127, -13, -100, -18}, 205)
            },
            new int[] {2},
            new int[] {LayoutIds.wallpaper_layout_network_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.wallpaper_title, 3);
    sViewsWithIds.put(ViewIds.wallpaper_tab, 4);
    sViewsWithIds.put(ViewIds.wallpaper_view_pager, 5);
    sViewsWithIds.put(ViewIds.wallpaper_loading, 6);
    sViewsWithIds.put(ViewIds.wallpaper_loading_tip, 7);
  }

  public WallpaperTabsBindingImpl(DataBindingComponent bindingComponent, View
      root) {
    // Unlike the other bindings, this call passes sIncludes, so mapBindings also creates the
    // nested ButtonBinding and places it at objects[2].
    this(bindingComponent, root, mapBindings(bindingComponent, root,
        8, sIncludes, sViewsWithIds));
  }

  private WallpaperTabsBindingImpl(DataBindingComponent bindingComponent, View
      root, Object[] objects) {
    // localFieldCount is 1 because the included ButtonBinding is observed as local field 0,
    // matching the check in onFieldChange.
    super(bindingComponent, root, 1, (ButtonBinding) objects[2],
        (LinearLayout) objects[1],
        (SpinKitView) objects[6],
        (TextView) objects[7],
        (TabLayout) objects[4],
        (TextView) objects[3],
        (ViewPager2) objects[5]);
    this.dirtyFlags = -1L;
    // The included layout's binding is contained in this one
    if (buttonBinding != null) {
      // Registers this binding as the child's container, so a rebind requested by the child is
      // routed through this binding.
      setContainedBinding(this.buttonBinding);
    }
    this.contentContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
    // 0x2 marks this binding's own state; 0x1 is the bit that onFieldChange sets when the included
    // ButtonBinding reports a change.
    dirtyFlags = 0x2L;
    }
    // Invalidating the child as well leaves both bindings pending, which hasPendingBindings then
    // reports.
    buttonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child alone is enough to return true, even when this binding's flags are
    // zero.
    if (buttonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
    this.dirtyFlags = 0x0L;
    }
    // Runs the child's pending bindings after this binding has cleared its own flags.
    executeBindingsOn(buttonBinding);
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object variable, int bindingComponent) {
    boolean changed = false;
    // Only local field 0, the included ButtonBinding, is observed; any other id returns false
    // without touching the flags.
    if (localFieldId != 0) {
      return false;
    }
    ButtonBinding changedBinding = (ButtonBinding) variable;
    // Only a change with bindingComponent 0 sets bit 0x1 and returns true; for example, flags 0x0
    // become 0x1. Other values leave the flags unchanged and return false.
    if (bindingComponent == 0) {
      synchronized(this) {
      this.dirtyFlags |= 0x1L;
      changed = true;
      }
    }
    return changed;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The included binding gets the same owner, so both bindings follow one lifecycle.
    this.buttonBinding.setLifecycleOwner(owner);
  }
}
