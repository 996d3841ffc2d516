/*
 * Concrete binding for a photo item with six view slots. The public constructor has
 * o0Ooo0O_2.oooo0o0o collect views by sViewsWithIds. The private constructor casts them for
 * CoordinatorRelativeBinding. After that, one dirty flag is set, read and cleared under this
 * object's lock.
 */
package app.databinding.layout;

import app.ui.list.ResourceIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

public class PhotoItemBindingImpl extends CoordinatorRelativeBinding {
  /**
   * View id to array index; the CoordinatorLayout root sits at index 0.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set until the constructor leaves it at 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.photo, 1);
    sViewsWithIds.put(ResourceIds.play_icon, 2);
    sViewsWithIds.put(ResourceIds.check_status_ll, 3);
    sViewsWithIds.put(ResourceIds.check_status, 4);
    sViewsWithIds.put(ResourceIds.pass_day, 5);
  }

  public PhotoItemBindingImpl(ooOO0 bindingComponent,
      View root) {
    // 6 slots: root plus the five ids above.
    this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PhotoItemBindingImpl(ooOO0 bindingComponent, View root, Object[] bindings) {
    // Argument order differs from index order: check_status (index 4) comes first as an ImageView,
    // then check_status_ll (3), pass_day (5), photo (1), play_icon (2) and the root (0).
    super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (CoordinatorLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Ties this binding to the root view under the dataBinding key.
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public void o0OOO0oo() {
    synchronized (this) {
          mDirtyFlags = 0x1L;
      }
      // Runs after the flag is 1 and outside the lock.
      ooOoo00();
  }

  @Override
  public boolean o00oOooO() {
    synchronized (this) {
      // Any nonzero value means pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void o0OOO0oO() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
      // With localFieldCount 0, this override reports no change for any field.
      return false;
  }
}
