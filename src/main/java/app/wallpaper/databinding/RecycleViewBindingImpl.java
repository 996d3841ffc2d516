/*
 * Concrete binding for a ConstraintLayout that holds one RecyclerView. mapBindings walks the root
 * into a two-slot array, with the root in slot 0 and the list in slot 1 via sViewsWithIds. The
 * private constructor passes the list up to RecycleViewBinding. Without variables, dirtyFlags only
 * says whether a rebind is pending.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.feature.modules.wallpaper.ViewIds;

public class RecycleViewBindingImpl extends RecycleViewBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;
  public final ConstraintLayout rootLayout;

  public RecycleViewBindingImpl(DataBindingComponent bindingComponent, View
      root) {
    // The count 2 has to cover slot index 1; with 1, objects[1] in the private constructor would
    // be out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
        2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private RecycleViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) objects[1]);
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Narrows the initial -1 to 0x1 and schedules a rebind, whose executeBindings then clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Clearing the flags is all a rebind does here; afterwards hasPendingBindings returns false.
    this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object variable, int bindingComponent) {

    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.recycle_view, 1);
  }
}
