/*
 * Concrete binding for a layout whose ConstraintLayout root holds a RecyclerView. The id table
 * maps the list to slot 1, OooO0o0 fills a two-slot array, and the private constructor passes slot
 * 1 to RecycleViewBinding.recycleView and keeps slot 0 as mboundView0. The constructor ends in
 * oOoOO0oo, so a new binding starts with mDirtyFlags at 1 and oo0O0OO true until oOO0 resets it to
 * 0.
 */
package app.feature.wallpaper.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PreviewListBinding extends RecycleViewBinding {
  public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
  static {
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.recycle_view, 1);
  }
  public final ConstraintLayout mboundView0;

  /**
   * The -1 start value is overwritten by the constructor's oOoOO0oo call, which sets 1.
   */
  public long mDirtyFlags = -1L;
  public PreviewListBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.OooO0o0(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed out from that array.
  private PreviewListBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
    // Reading under the same lock that oOO0 and oOoOO0oo write under keeps this check consistent
    // with those calls across threads.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean O0O(int localFieldId, Object variable, int variableId) {
    return false;
  }
}
