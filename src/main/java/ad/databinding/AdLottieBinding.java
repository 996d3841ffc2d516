/*
 * Binds the Lottie ad layout, which has no bound variables. mapBindings fills a ten-slot array by
 * view id, and the private constructor casts the slots into the base constructor's ten parameters.
 * As in the other bindings, dirtyFlags is a single pending-rebind flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sample.ad.ViewIds;
import com.airbnb.lottie.LottieAnimationView;

public class AdLottieBinding extends AdLottieBaseBinding {
  // view id -> index in the bindings array (index 0 is the root)
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.content_layout, 1);
    viewIdMap.put(ViewIds.container_layout, 2);
    viewIdMap.put(ViewIds.ad_icon_iv, 3);
    viewIdMap.put(ViewIds.ad_title_tv, 4);
    viewIdMap.put(ViewIds.ad_desc_tv, 5);
    viewIdMap.put(ViewIds.ad_lottie, 6);
    viewIdMap.put(ViewIds.ad_btn_tv, 7);
    viewIdMap.put(ViewIds.ad_close_iv, 8);
    viewIdMap.put(ViewIds.ad_logo_iv, 9);
  }

  public long dirtyFlags = -1L;

  public AdLottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 covers the root at index 0 plus the nine mapped ids at indices 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private AdLottieBinding(DataBindingComponent bindingComponent, View root, Object[] holder) {
    // Slots go in parameter order, not index order. holder[7] (ad_btn_tv) comes first, holder[1]
    // (content_layout) is passed as contentLayout, and holder[0], the root, is passed as
    // rootLayout.
    super(bindingComponent, root, 0, (TextView) holder[7],(ImageButton) holder[8],(TextView) holder[5],(ImageView) holder[3],(ImageView) holder[9],(LottieAnimationView) holder[6],(TextView) holder[4],(FrameLayout) holder[2],(ConstraintLayout) holder[1],(ConstraintLayout) holder[0]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and queues a binding pass. With no variables, that pass only resets
    // dirtyFlags to 0.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is registered and there is never a
    // change to react to.
    return false;
  }
}
