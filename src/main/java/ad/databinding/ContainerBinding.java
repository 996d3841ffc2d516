/*
 * Binds a container layout that has only a FrameLayout under the root and no variables.
 * mapBindings fills a two-slot array, and the constructor casts both slots into the base fields.
 * dirtyFlags then acts as the pending-rebind flag, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads.
 */
package ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sample.ad.ViewIds;

public class ContainerBinding extends ContainerBaseBinding {
  // view id -> index in the bindings array (index 0 is the root)
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Only the inner FrameLayout needs an entry. The root is always placed at index 0.
    viewIdMap.put(ViewIds.container_layout, 1);
  }

  public long dirtyFlags = -1L;

  public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 2 covers the root at 0 and container_layout at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] holder) {
    // holder[1] is the FrameLayout from container_layout and holder[0] is the root. Swapping them
    // would throw ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) holder[1],(ConstraintLayout) holder[0]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
