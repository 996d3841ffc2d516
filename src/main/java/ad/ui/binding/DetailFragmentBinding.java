/*
 * Binds a layout that has no data variables: the private constructor casts fixed slots of the
 * bindings array to the root ConstraintLayout, divider, RecyclerView and action button. The dirty
 * flag only moves between 0x1, set by oOoOO0oo in the constructor, and 0, cleared by oOO0.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ad.ui.pages.app.R;

public class DetailFragmentBinding extends DetailBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers here must match the indexes cast in the private constructor: divider 1,
    // recycler 2, button 3, with slot 0 as the root.
    viewIdMap.put(R.id.divider, 1);
    viewIdMap.put(R.id.detail_recycler, 2);
    viewIdMap.put(R.id.detail_btn, 3);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public DetailFragmentBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.OooO0o0(bindingComponent, root, 4, null, viewIdMap));
  }

  private DetailFragmentBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[3],
        (RecyclerView) bindings[2],
        (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
    oOoOO0oo();
  }

  @Override
  public void oOO0() {
    // Nothing is bound, so a pass only clears the flag, and oo0O0OO then returns false until
    // oOoOO0oo runs again.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void oOoOO0oo() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    super.Oo00oO();
  }

  @Override
  public boolean oo0O0OO() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean O0O(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
