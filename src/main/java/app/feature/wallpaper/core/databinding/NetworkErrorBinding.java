/*
 * Concrete binding for a layout whose LinearLayout root holds one refresh button. The id table
 * puts that button in slot 1, OooO0o0 fills a two-slot array, and slot 1 becomes
 * RefreshButtonBinding.refreshButton. The root stores this binding under the dataBinding tag key,
 * and a single mDirtyFlags value, read and written under the instance lock, tracks whether
 * oOoOO0oo has run since the last oOO0.
 */
package app.feature.wallpaper.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class NetworkErrorBinding extends RefreshButtonBinding {
  public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
  static {
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.btn_refresh_network, 1);
  }
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;
  public NetworkErrorBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    // Size 2 covers the root at slot 0 and the button at slot 1.
    this(bindingComponent, root, ViewDataBinding.OooO0o0(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed out from that array.
  private NetworkErrorBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
    oOoOO0oo();
  }

  @Override
  public void oOO0() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public void oOoOO0oo() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    Oo00oO();
  }

  @Override
  public boolean oo0O0OO() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean O0O(int localFieldId, Object variable, int variableId) {
    // Returns false for any field id, since the binding is built with a field count of 0.
    return false;
  }
}
