/*
 * Binding for a loading screen. It builds a six-slot bindings array through oooo0o0o with
 * sViewsWithIds and casts the slots to a progress bar, a Lottie animation, an app icon, a name
 * text and a close image. These go, with the ConstraintLayout in slot 0, to LottieProgressBinding.
 * Nothing is observed, so a refresh only clears mDirtyFlags.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.lifecycle3.ResourceIds;

public class LoadingAdBinding extends LottieProgressBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.load_progress, 1);
    sViewsWithIds.put(ResourceIds.anim_view, 2);
    sViewsWithIds.put(ResourceIds.icon_view, 3);
    sViewsWithIds.put(ResourceIds.appName_tv, 4);
    sViewsWithIds.put(ResourceIds.close_iv, 5);
  }

  public long mDirtyFlags = -1L;

  public LoadingAdBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
    this(bindingComponent, root, oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LoadingAdBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from the slot order: anim_view (2), appName_tv (4), close_iv
    // (5), icon_view (3), load_progress (1), then slot 0.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (app.appicon.AppIconImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.containerLayout.setTag(null);
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public void o0OOO0oo() {
    // Setting bit 0x1 makes o00oOooO report pending work until o0OOO0oO clears it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    ooOoo00();
  }

  @Override
  public boolean o00oOooO() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void o0OOO0oO() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
