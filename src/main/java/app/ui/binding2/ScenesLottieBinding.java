/*
 * Concrete binding combining a Lottie animation, a text view, a FrameLayout and two included
 * layouts held as nested ToolbarContentBinding and TextBindingBase bindings. Its dirty-state
 * methods cover the whole tree: o00oOooO asks this binding first and then both nested ones,
 * o0OOO0oO and o0OOO0oo reach into both, and oooo0oO hands the lifecycle owner down. Changes from
 * a nested binding arrive through oOo00OO, which sets one bit per source.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.generated.AppResIds;
import app.binding.generated.IdRes;
import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;

public class ScenesLottieBinding extends AbstractLottieFrameBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
      new androidx.databinding.ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    // Row 0 names the two included layout ids. Slots 1 and 2 of the six-slot array are absent from
    // sViewsWithIds, and the constructor reads them as the nested bindings.
    INCLUDES.setIncludes(0, new String[] {},
        new int[] {}, new int[] { IncludeIds.open_include_header,
            AppResIds.scenes_common_include_watch_tip });
    sViewsWithIds.put(IdRes.cool_down_lottie, 3);
    sViewsWithIds.put(IdRes.cool_down_temperature_tv, 4);
    sViewsWithIds.put(IdRes.task_layout, 5);
  }

  public ScenesLottieBinding(o00oOo00.o0Ooo0O.ooOO0 cpnt, View hostView) {
    this(cpnt, hostView, oooo0o0o(cpnt, hostView, 6, INCLUDES, sViewsWithIds));
  }

  private ScenesLottieBinding(o00oOo00.o0Ooo0O.ooOO0 cpnt, View view, Object[] binding) {
    // Passes 2 as the index where the other bindings here pass 0; slot 2 becomes the
    // TextBindingBase and slot 1 the ToolbarContentBinding.
    super(cpnt, view, 2, (TextBindingBase) binding[2], (LottieAnimationView) binding[3],
        (TextView) binding[4], (ToolbarContentBinding) binding[1], (FrameLayout) binding[5]);
    this.mDirtyFlags = -1L;
    // Link the included bindings back to this binding.
    if (this.viewModel != null) {
      this.viewModel.oo00OOO_3 = this;
    }
    if (this.includedView != null) {
      this.includedView.oo00OOO_3 = this;
    }
    this.rootLayout = (ConstraintLayout) binding[0];
    this.rootLayout.setTag(null);
    view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public boolean o00oOooO() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // The nested bindings are asked outside the lock, and if either one is pending, the whole
    // binding counts as pending.
    if (this.includedView.o00oOooO()) {
      return true;
    }
    if (this.viewModel.o00oOooO()) {
      return true;
    }
    return false;
  }

  @Override
  public void o0OOO0oO() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    this.includedView.o0O0oOoO();
    this.viewModel.o0O0oOoO();
  }

  @Override
  public void o0OOO0oo() {
    synchronized (this) {
      // 0x4 is distinct from the 0x1 and 0x2 bits set by the change handlers, so the three sources
      // stay apart.
      mDirtyFlags = 4;
    }
    this.includedView.o0OOO0oo();
    this.viewModel.o0OOO0oo();
    ooOoo00();
  }

  @Override
  public boolean oOo00OO(int changeId, Object object, int op) {
    // Change id 0 goes to the toolbar handler and 1 to the model handler; any other id returns
    // false without touching the flags.
    switch (changeId) {
    case 0:
      return onChangeIncludedView((ToolbarContentBinding) object, op);
    case 1:
      return onChangeViewModel((TextBindingBase) object, op);
    }
    return false;
  }

  private boolean onChangeIncludedView(ToolbarContentBinding includeLayoutBinding, int fieldId) {
    // Only field id 0 counts. For example, flags of 4 become 5 and the call returns true; any
    // other field id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(TextBindingBase viewModel, int fieldId) {
    // Same rule with bit 0x2: flags of 4 become 6 on field id 0.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void oooo0oO(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.oooo0oO(lifecycleOwner);
    this.includedView.oooo0oO(lifecycleOwner);
    this.viewModel.oooo0oO(lifecycleOwner);
  }
}
