/*
 * Binds an ad layout that has no bound variables. mapBindings walks the root's view tree and fills
 * an eight-slot array by view id, and the private constructor casts each slot into the base class
 * fields. dirtyFlags only records whether a rebind is pending: invalidateAll sets it and asks for
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class AdBinding extends AdBaseBinding {
  // view id -> index in the bindings array (index 0 is the root)
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(ViewIds.container_layout, 1);
    viewIdMap.put(ViewIds.ad_icon_iv, 2);
    viewIdMap.put(ViewIds.ad_btn, 3);
    viewIdMap.put(ViewIds.ad_title_tv, 4);
    viewIdMap.put(ViewIds.ad_desc_tv, 5);
    viewIdMap.put(ViewIds.ad_logo_iv, 6);
    viewIdMap.put(ViewIds.ad_close_iv, 7);
  }

  /**
   * Starts at -1 so hasPendingBindings is true from the start; the constructor then sets it to 1
   * through invalidateAll.
   */
  public long dirtyFlags = -1L;

  public AdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 covers the root at index 0 plus the seven mapped ids at indices 1 to 7. Adding an
    // index above 7 to viewIdMap needs this count raised too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private AdBinding(DataBindingComponent bindingComponent, View root, Object[] holder) {
    // Each cast follows viewIdMap: ad_btn maps to 3, so holder[3] becomes adBtn. A mismatch stores
    // the wrong view or throws ClassCastException.
    super(bindingComponent, root, 0, (TextView) holder[3],(ImageButton) holder[7],(TextView) holder[5],(ImageView) holder[2],(ImageView) holder[6],(TextView) holder[4],(FrameLayout) holder[1],(ConstraintLayout) holder[0]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under the data binding library's tag id, so the library
    // can find the binding from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    return false;
  }
}
