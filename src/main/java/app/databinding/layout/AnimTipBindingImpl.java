/*
 * Concrete binding for the animated guide layout, with ten view slots. The public constructor has
 * o0Ooo0O_2.oooo0o0o collect the views listed in sViewsWithIds into an array. The private
 * constructor casts each array entry for AnimTipBinding's constructor. The remaining overrides
 * keep one dirty flag under this object's lock.
 */
package app.databinding.layout;

import app.ui.list.ResourceIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

public class AnimTipBindingImpl extends AnimTipBinding {
  /**
   * Index in the bindings array for each view id; the root takes index 0, so ids run from 1 to 9.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor's call to o0OOO0oo stores 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.anim_view, 1);
    sViewsWithIds.put(ResourceIds.desc, 2);
    sViewsWithIds.put(ResourceIds.recycle_icon, 3);
    sViewsWithIds.put(ResourceIds.tip_ll, 4);
    sViewsWithIds.put(ResourceIds.tip, 5);
    sViewsWithIds.put(ResourceIds.guide_see, 6);
    sViewsWithIds.put(ResourceIds.back, 7);
    sViewsWithIds.put(ResourceIds.recycle_group, 8);
    sViewsWithIds.put(ResourceIds.anim_group, 9);
  }

  public AnimTipBindingImpl(ooOO0 bindingComponent, View root) {
    // 10 slots: the root plus the nine registered ids.
    this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private AnimTipBindingImpl(ooOO0 bindingComponent, View root, Object[] bindings) {
    // Casts follow the registered indexes: for example, anim_view was put at 1, so bindings[1] is
    // cast to LottieAnimationView, and anim_group at 9 becomes the first Group argument.
    super(bindingComponent, root, 0, (Group) bindings[9], (LottieAnimationView) bindings[1], (RelativeLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[6], (Group) bindings[8], (RelativeLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[5], (RelativeLayout) bindings[4]);
    this.rootLayout.setTag(null);
    // Lets the binding be fetched back from its root view through the dataBinding tag key.
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public void o0OOO0oo() {
    synchronized (this) {
          mDirtyFlags = 0x1L;
      }
      // Called after the flag is set and the lock released.
      ooOoo00();
  }

  @Override
  public boolean o00oOooO() {
    synchronized (this) {
      // Returns true for any nonzero value, including -1 before first use.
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
      // No field of this binding is observed (localFieldCount is 0), so no change is reported.
      return false;
  }
}
