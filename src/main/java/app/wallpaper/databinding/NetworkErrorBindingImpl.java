/*
 * Concrete binding for a LinearLayout holding one refresh button. mapBindings fills a two-slot
 * array, with the root in slot 0 and the button in slot 1 from sViewsWithIds. The private
 * constructor hands the button up to ButtonBinding. With no variables, dirtyFlags is only a
 * pending marker that invalidateAll sets and executeBindings clears.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.feature.modules.wallpaper.ViewIds;

public class NetworkErrorBindingImpl extends ButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;
  public final LinearLayout rootLayout;

  public NetworkErrorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
        (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private NetworkErrorBindingImpl(DataBindingComponent bindingComponent, View
      root, Object[] objects) {
    super(bindingComponent, root, 0, (AppCompatButton) objects[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
    // 0x1 is the only dirty bit used; hasPendingBindings reports true until executeBindings resets
    // it to zero.
    dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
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
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object variable, int bindingComponent) {

    // No observable fields exist, so field changes are never reported and never trigger a rebind.
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btn_refresh_network, 1);
  }
}
