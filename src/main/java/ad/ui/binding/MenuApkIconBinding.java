/*
 * Binds a Placeholder to a menu row of title, tip, icon, Lottie view and a second text inside a
 * ConstraintLayout. setData stores the object and sets dirty bit 0x1, the constructor sets 0x2
 * through oOoOO0oo, and both then call super.Oo00oO(). oOO0 swaps the flags out under the lock
 * and, when either low bit is set, applies the same result each time without reading the stored
 * data.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import ad.ui.pages.app.R;
import app.core.data.local.model.Placeholder;

public class MenuApkIconBinding extends MenuIconBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 3 to 6 are found by id; slot 2 becomes the title text, slot 1 the tip text and slot 0
    // the root, all cast by index in the constructor.
    viewIdMap.put(R.id.item_menu_apk_icon_layout, 3);
    viewIdMap.put(R.id.item_menu_apk_icon_iv, 4);
    viewIdMap.put(R.id.item_menu_apk_icon_lottie, 5);
    viewIdMap.put(R.id.item_menu_apk_tip_iv, 6);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public MenuApkIconBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.OooO0o0(bindingComponent, root, 7, null, viewIdMap));
  }

  private MenuApkIconBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (ImageView) bindings[4],
        (FrameLayout) bindings[3],
        (LottieAnimationView) bindings[5],
        (TextView) bindings[1],
        (TextView) bindings[6]);
    this.titleText.setTag(null);
    this.tipText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
    oOoOO0oo();
  }

  @Override
  public void setData(Placeholder data) {
    this.data = data;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.Oo00oO();
  }

  @Override
  public void oOO0() {
    long dirtyFlags = 0;
    // The flags are read and zeroed together under the lock, so a setData call during this pass
    // leaves bit 0x1 set for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Placeholder data = this.data;
    boolean tipLabelHasShowBoolean = false;
    int titleTextVisibility = 0;

    // the bound condition is constant: once dirty, the title is hidden and both texts are cleared
    if ((dirtyFlags & 0x3L) != 0) {
      dirtyFlags |= 0x8L;
      tipLabelHasShowBoolean = true;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (tipLabelHasShowBoolean) {
        dirtyFlags |= 0x20L;
      } else {
        dirtyFlags |= 0x10L;
      }
      if (tipLabelHasShowBoolean) {
        titleTextVisibility = View.GONE;
      }
    }
    // Example: after setData the flags are 0x1, which matches the 0x3 mask, so the title is set to
    // null and GONE and the tip text to null; with flags 0 no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.titleText, null);
      this.titleText.setVisibility(titleTextVisibility);
      o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.tipText, null);
    }
  }

  @Override
  public void oOoOO0oo() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    super.Oo00oO();
  }

  @Override
  public boolean oo0O0OO() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean O0O(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
