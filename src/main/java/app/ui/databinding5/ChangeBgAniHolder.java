/*
 * Holds the views of one layout and a dirty flag. The public constructor passes the count 3 and
 * sViewsWithIds to a static helper, and the private constructor casts the returned slots 0, 1 and
 * 2 to the root LinearLayout, the animation view and the text view.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;

public class ChangeBgAniHolder extends app.wallpaper.binding.ChangeBgHandleImageAniDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ads.view2.ResourceIds.koutuAnim, 1);
        sViewsWithIds.put(ads.view2.ResourceIds.tipsTitle, 2);
    }

    /**
     * Set to -1 once the superclass constructor returns, then set to 1 by the constructor's call
     * to o0OOO0oo. o0OOO0oO clears it and o00oOooO reports any nonzero value, all under the lock
     * on this.
     */
    public long mDirtyFlags = -1L;

    public ChangeBgAniHolder(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root)
    {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 3, null, sViewsWithIds));
    }

  private ChangeBgAniHolder(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1]

        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]

    );

    this.rootLayout = (android.widget.LinearLayout) bindings[0];

    this.rootLayout.setTag(null);

    // Stores this binding on root under a keyed tag.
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

      mDirtyFlags = 0x1;

    }

    ooOoo00();

  }

  @Override

  public boolean oOo00OO(int localFieldId, Object object, int fieldId) {

    return false;

  }

  // views

  public final android.widget.LinearLayout rootLayout;

}
