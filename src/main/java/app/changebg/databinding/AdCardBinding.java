/*
 * Binds the ad card layout. The constructor finds the root ConstraintLayout and seven id-tagged
 * child views in one pass, hands the children to the top-bar base binding, registers itself on the
 * root and schedules a first rebind. The layout has no variables or observable fields, so the
 * dirty flag only records whether that empty rebind has run.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.changebg.R;
import app.feature.view.binding.ChangeBgTopBarBaseBinding;
import com.mc.cpyr.molule_change_background.view.widget.RadiusCardView;

public class AdCardBinding extends ChangeBgTopBarBaseBinding {
  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so the
   * indices run from 1 to 7.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_wrapper,1);
    sViewsWithIds.put(R.id.media,2);
    sViewsWithIds.put(R.id.title,3);
    sViewsWithIds.put(R.id.desc,4);
    sViewsWithIds.put(R.id.more,5);
    sViewsWithIds.put(R.id.logo,6);
    sViewsWithIds.put(R.id.ad_close_iv,7);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids above, which the private constructor reads back by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private AdCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Each slot is cast to its widget type and passed in the base constructor's parameter order,
    // not slot order, so slot 7 (ad_close_iv) goes first.
    super(bindingComponent, root, 0, (ImageButton) bindings[7], (RadiusCardView) bindings[1],
        (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[6], (FrameLayout) bindings[2],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup on that view returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the invalidateAll call in the constructor narrows it to the
   * single bit 0x1 that hasPendingBindings tests.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

}
