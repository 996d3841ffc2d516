/*
 * Concrete binding for the lottery content layout. It finds eleven views, with the
 * ConstraintLayout root in slot 0 and slots 1 to 10 located by id, and passes them to
 * LotteryContentBinding. It observes no local fields and binds no data, so its only state is the
 * mDirtyFlags mask: it starts with every bit set, is set to 0x1 on invalidation, and is cleared to
 * 0 when executed.
 */
package app.lottery.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.lottery.R;

import lottery.widget.LotteryResidueDegreeView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public class LotteryContentBindingImpl extends LotteryContentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the lottery_tip_title view, is passed as residueDegreeView; slot 10,
    // lottery_activity_tip_title, becomes lotteryTipTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottery_tip_title, 1);
    sViewsWithIds.put(R.id.lottery_foot_iv, 2);
    sViewsWithIds.put(R.id.lottery_dial_iv, 3);
    sViewsWithIds.put(R.id.lottery_pointer_iv, 4);
    sViewsWithIds.put(R.id.lottery_pointer_anim, 5);
    sViewsWithIds.put(R.id.lottery_red_packet_title, 6);
    sViewsWithIds.put(R.id.lottery_list_iv, 7);
    sViewsWithIds.put(R.id.lottery_list_view, 8);
    sViewsWithIds.put(R.id.lottery_ad, 9);
    sViewsWithIds.put(R.id.lottery_activity_tip_title, 10);
  }

  public final ConstraintLayout clRoot;
  /**
   * Starts at -1 so every bit is set, and o00oOooO reports pending work even before the
   * constructor's o0OOO0oo call.
   */
  public long mDirtyFlags = -1L;

  public LotteryContentBindingImpl(@Nullable o00oOo00.o0Ooo0O.ooOO0 bindingComponent, @NonNull View root) {
    // Looks up the layout's views once; this layout has no includes.
    this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private LotteryContentBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 leaves oOo00OO no ids to dispatch, so it always returns false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[10],
        (FrameLayout) bindings[9], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7],
        (RecyclerView) bindings[8], (LottieAnimationView) bindings[5],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (LotteryResidueDegreeView) bindings[1]);
    clRoot = (ConstraintLayout) bindings[0];
    clRoot.setTag(null);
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
    return false;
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
        // 0x1 is the only bit this binding sets; o0OOO0oO clears it without touching any view.
        mDirtyFlags = 0x1L;
    }
    ooOoo00();
  }

  @Override
  public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
