/*
 * Concrete binding for a dialog layout with a ConstraintLayout root, an animation view and a
 * title. The id table puts the two views in slots 1 and 2, OooO0o0 fills a three-slot array, and
 * the private constructor passes both to LockAnimBinding and keeps slot 0 as mboundView0. A single
 * mDirtyFlags value under the instance lock records invalidation: oOoOO0oo sets it to 1 and oOO0
 * clears it to 0.
 */
package app.feature.wallpaper.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TipsDialogBinding extends LockAnimBinding {
  public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
  static {
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.lockScreenAnim, 1);
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.tipsTitle, 2);
  }
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;
  public TipsDialogBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    // Size 3 covers the root at slot 0 plus the two id slots.
    this(bindingComponent, root, ViewDataBinding.OooO0o0(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed out from that array.
  private TipsDialogBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
    // Order matches LockAnimBinding's parameters: slot 1 is the animation view, slot 2 the title
    // text view.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean O0O(int localFieldId, Object variable, int variableId) {
    // Returns false for any field id, since the binding is built with a field count of 0.
    return false;
  }
}
