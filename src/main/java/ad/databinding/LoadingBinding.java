/*
 * Binds a loading layout with no variables. mapBindings fills a four-slot array, the base class
 * takes the two FrameLayouts and the ProgressBar, and this class keeps the root ConstraintLayout
 * in its own field. The dirtyFlags calls work as in the other bindings: invalidateAll sets the
 * flag and requests a rebind, and executeBindings clears it.
 */
package ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sample.ad.ViewIds;

public class LoadingBinding extends LoadingBaseBinding {
  // view id -> index in the bindings array (index 0 is the root)
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.ad_layout, 1);
    viewIdMap.put(ViewIds.loading_layout, 2);
    viewIdMap.put(ViewIds.loading_pb, 3);
  }

  /**
   * Declared here because LoadingBaseBinding has no root field, so it must be assigned after the
   * super call.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public LoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 covers the root at 0 plus ad_layout, loading_layout and loading_pb at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] holder) {
    super(bindingComponent, root, 0, (FrameLayout) holder[1], (FrameLayout) holder[2], (ProgressBar) holder[3]);
    // The rootLayout field must be assigned before the next line reads it, because a final field
    // is unset until then.
    this.rootLayout = (ConstraintLayout) holder[0];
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
