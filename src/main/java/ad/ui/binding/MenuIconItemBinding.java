/*
 * Binds a Segment to a menu row: its label fills the title text, its name the tip text and its
 * note the arrow text, and an empty label or note hides the matching view. setData stores the
 * segment and sets dirty bit 0x1, the constructor sets 0x2 through oOoOO0oo, and both call
 * super.Oo00oO(). oOO0 takes and clears the flags under the lock and writes the views only when
 * one of those two bits was set.
 */
package ad.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import ad.ui.pages.app.R;
import app.core.data.local.model.Segment;

public class MenuIconItemBinding extends MenuItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 4 to 7 are found by id; the constructor passes slot 7 as the first ImageView argument,
    // slot 3 as the title, slot 2 as the tip, slot 1 as the arrow text and slot 0 as the root.
    viewIdMap.put(R.id.item_menu_icon_layout, 4);
    viewIdMap.put(R.id.item_menu_icon_iv, 5);
    viewIdMap.put(R.id.item_menu_icon_lottie, 6);
    viewIdMap.put(R.id.item_menu_arrow_iv, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public MenuIconItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.OooO0o0(bindingComponent, root, 8, null, viewIdMap));
  }

  private MenuIconItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[7],
        (TextView) bindings[3],
        (ImageView) bindings[5],
        (FrameLayout) bindings[4],
        (LottieAnimationView) bindings[6],
        (TextView) bindings[2],
        (TextView) bindings[1]);
    this.titleText.setTag(null);
    this.tipText.setTag(null);
    this.arrowView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
    oOoOO0oo();
  }

  @Override
  public void setData(Segment data) {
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
    // Copying and zeroing the flags in one locked step keeps a setData that arrives during the
    // pass from being lost, because it sets bit 0x1 again.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String segmentLabel = null;
    String segmentName = null;
    String segmentNote = null;
    Segment data = this.data;
    boolean labelEmpty = false;
    boolean noteEmpty = false;
    int titleTextVisibility = 0;
    int arrowViewVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null segment leaves all three strings null, which TextUtils.isEmpty treats as empty, so
      // both the title and the arrow views end up GONE.
      if (data != null) {
        // read data.label
        segmentLabel = data.label;
        // read data.name
        segmentName = data.name;
        // read data.note
        segmentNote = data.note;
      }

      // read TextUtils.isEmpty(data.label)
      labelEmpty = TextUtils.isEmpty(segmentLabel);
      // read TextUtils.isEmpty(data.note)
      noteEmpty = TextUtils.isEmpty(segmentNote);
      if ((dirtyFlags & 0x3L) != 0) {
        if (labelEmpty) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (noteEmpty) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read TextUtils.isEmpty(data.label) ? View.GONE : View.VISIBLE
      titleTextVisibility = labelEmpty ? View.GONE : View.VISIBLE;
      // read TextUtils.isEmpty(data.note) ? View.GONE : View.VISIBLE
      arrowViewVisibility = noteEmpty ? View.GONE : View.VISIBLE;
    }
    // Example: label "" and note "More" give a title text of "" hidden with GONE and an arrow text
    // of "More" shown VISIBLE; the tip text shows the name with no visibility change.
    if ((dirtyFlags & 0x3L) != 0) {
      o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.titleText, segmentLabel);
      this.titleText.setVisibility(titleTextVisibility);
      o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.tipText, segmentName);
      o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.arrowView, segmentNote);
      this.arrowView.setVisibility(arrowViewVisibility);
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
