/*
 * Concrete binding for a ConstraintLayout root holding a RecyclerView and a Button. The public
 * constructor has oooo0o0o fill a three-slot array using sViewsWithIds, and the private
 * constructor casts those slots to what ActionListBindingBase expects. mDirtyFlags tracks pending
 * work: o0OOO0oo sets it to 1 and calls ooOoo00, o0OOO0oO clears it, and o00oOooO reports whether
 * any bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.generated.IdRes;

public class ButtonRecyclerBinding extends ActionListBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    // The values are array slots, and slot 0 holds the root, so junk_detail_btn at 2 is read back
    // as the Button.
    sViewsWithIds.put(IdRes.junk_detail_recycler, 1);
    sViewsWithIds.put(IdRes.junk_detail_btn, 2);
  }

  public ButtonRecyclerBinding(o00oOo00.o0Ooo0O.ooOO0 component, View root) {
    this(component, root, oooo0o0o(component, root, 3, null, sViewsWithIds));
  }

  private ButtonRecyclerBinding(o00oOo00.o0Ooo0O.ooOO0 component, View root, Object[] objects) {
    super(component, root, 0, (Button) objects[2], (RecyclerView) objects[1]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public boolean o00oOooO() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void o0OOO0oO() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void o0OOO0oo() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    ooOoo00();
  }

  @Override
  public boolean oOo00OO(int pendingFlow, Object object, int changeId) {
    // Always false, because this binding reacts to no change ids.
    return false;
  }
}
