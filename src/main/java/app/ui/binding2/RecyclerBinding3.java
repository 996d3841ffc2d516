/*
 * Concrete binding for a LinearLayoutCompat root holding a TextView and a RecyclerView. The public
 * constructor has oooo0o0o fill a three-slot array from sViewsWithIds, and the private one casts
 * slots 1 and 2 for RecyclerListBindingBase. mDirtyFlags is set to 1 by o0OOO0oo before ooOoo00
 * runs, cleared by o0OOO0oO, and checked for nonzero by o00oOooO.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.generated.IdRes;

public class RecyclerBinding3 extends RecyclerListBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public final LinearLayoutCompat recyclerContainer;

  static {
    // Slot 1 is read as the TextView and slot 2 as the RecyclerView; slot 0 is the root container.
    sViewsWithIds.put(IdRes.recommond, 1);
    sViewsWithIds.put(IdRes.speed_recycler, 2);
  }

  public RecyclerBinding3(o00oOo00.o0Ooo0O.ooOO0 component, View root) {
    this(component, root, oooo0o0o(component, root, 3, null, sViewsWithIds));
  }

  private RecyclerBinding3(o00oOo00.o0Ooo0O.ooOO0 component, View root, Object[] objects) {
    super(component, root, 0, (TextView) objects[1], (RecyclerView) objects[2]);
    this.mDirtyFlags = -1L;
    this.recyclerContainer = (LinearLayoutCompat) objects[0];
    this.recyclerContainer.setTag(null);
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
    // Always false, so changes reported here never mark this binding dirty.
    return false;
  }
}
