/*
 * Concrete binding for a ConstraintLayout that holds a Lottie animation and a text view. The
 * public constructor has ViewDataBinding.mapBindings walk the root into a three-slot array using
 * sViewsWithIds. The private constructor then casts the slots and stores itself on the root view.
 * No variables or observable fields exist, so dirtyFlags only records a pending rebind:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.feature.modules.wallpaper.ViewIds;

public class LockScreenAnimBindingImpl extends LottieBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;
  public final ConstraintLayout rootLayout;

  public LockScreenAnimBindingImpl(DataBindingComponent
      bindingComponent, View root) {
    // The count 3 covers slot 0 for the root plus slots 1 and 2 from sViewsWithIds; a smaller
    // count would put objects[2] out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private LockScreenAnimBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    super(bindingComponent, root, 0, (LottieAnimationView) objects[1],
        (AppCompatTextView) objects[2]);
    // -1 marks every bit dirty until invalidateAll below narrows it to the single bit 0x1.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  public void executeBindings() {
    synchronized(this) {
    this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object variable, int bindingComponent) {

    // Nothing observable is bound, so no field change ever marks this binding dirty.
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.lockScreenAnim, 1);
    sViewsWithIds.put(ViewIds.tipsTitle, 2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
