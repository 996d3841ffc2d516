/*
 * Binds a network refresh layout that has no variables. A two-slot view array gives the refresh
 * button to ButtonBaseBinding and the root LinearLayout to this class. invalidateAll marks the
 * binding dirty and schedules a rebind. hasPendingBindings reports that state until
 * executeBindings clears it.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public class NetworkRefreshBinding extends ButtonBaseBinding {

  /**
   * Holds one ID, the refresh button at slot 1; slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ads.view2.ResourceIds.btn_refresh_network, 1);
  }

  /**
   * All bits are set at first, so a pass is pending before the constructor's invalidateAll call
   * sets the flag to 1.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;

  public NetworkRefreshBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private NetworkRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be an AppCompatButton in the layout, or this cast fails.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes DataBindingUtil.getBinding(root) return this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view is updated here because the layout binds no expressions.
      dirtyFlags = 0;
    }
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
