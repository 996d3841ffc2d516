/*
 * Binds the game lottery layout: it gathers the layout's views into a seven-slot array, hands them
 * to LotteryFragmentBinding, and treats the included content binding as its only observed local
 * field. A long mDirtyFlags mask, guarded by synchronizing on this binding, tracks pending work.
 * The pending check, clear and invalidate methods each also call into lotteryContent directly.
 */
package app.lottery.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.lottery.R;
import lottery.viewmodel.LotteryViewModel;

import widget.toolbar.LotteryToolbarBinding;
import lqd.wallet.CommonUserWalletView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public class GameLotteryBindingImpl extends LotteryFragmentBinding  {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are seven binding slots. Slot 1 holds the view containing the include, whose binding
    // goes to slot 2 and is built from game_lottery_layout_lottery.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{-67, -36, -79, -44, -117, -25, -120, -4, -120, -19, -97, -26, -71, -43, -76, -51, -94, -41, -93, -4, -112, -1, -117, -1, -102, -24, -111}, 218)},
        new int[] { 2 },
        new int[] { R.layout.game_lottery_layout_lottery});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 are found by id; slot 0 is the root, and slots 1 and 2 come from the include
    // setup.
    sViewsWithIds.put(R.id.lottery_status_bar, 3);
    sViewsWithIds.put(R.id.lottery_toolbar, 4);
    sViewsWithIds.put(R.id.toolbarWallet, 5);
    sViewsWithIds.put(R.id.lottery_anim_iv, 6);
  }

  public long mDirtyFlags = -1L;

  public GameLotteryBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
    // Looks up the layout's views once; their indices follow the tables above.
    this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GameLotteryBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves id 0 for lotteryContent. Slot order decides each field:
    // slot 6 (lottery_anim_iv) becomes ivBack, slot 3 (lottery_status_bar) is passed as the
    // toolbar binding, and slot 5 becomes lotteryHeader.
    super(bindingComponent, root, 1, 
            (AppCompatImageView) bindings[6], (LotteryContentBinding) bindings[2], (RelativeLayout) bindings[0],
            (LotteryToolbarBinding) bindings[3], (NestedScrollView) bindings[1], (RelativeLayout) bindings[4],
            (CommonUserWalletView) bindings[5]);
    if (lotteryContent != null) {
      lotteryContent.oo00OOO_3 = this;
    }
    rlContainer.setTag(null);
    scrollContent.setTag(null);
    // Stores this binding on the root under the dataBinding key, so code holding only the view can
    // fetch it with getTag.
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public boolean o00oOooO() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if its own bits or the included binding report work; the included
    // binding is checked outside the lock.
    if (lotteryContent.o00oOooO()) {
      return true;
    }
    return false;
  }

  @Override
  public void o0OOO0oO() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
    lotteryContent.o0O0oOoO();
  }

  // Local field 0 is the included content binding.
  @Override
  public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLotteryContent((LotteryContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLotteryContent(LotteryContentBinding LotteryContent, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized (this) {
            // Bit 0x1 records a change in field 0 of the included binding; any other field id
            // returns false.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLotteryContent(@Nullable LotteryViewModel LotteryContent) {

  }

  @Override
  public void oooo0oO(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.oooo0oO(lifecycleOwner);
    lotteryContent.oooo0oO(lifecycleOwner);
  }

  @Override
  public void o0OOO0oo() {
    synchronized (this) {
      // Replaces the flags with 0x4 rather than OR-ing, then invalidates the included binding
      // before calling ooOoo00.
      mDirtyFlags = 0x4L;
    }
    lotteryContent.o0OOO0oo();
    ooOoo00();
  }
}
