/*
 * Binds an ad card layout that has no variables. The public constructor collects the inflated
 * views into a six-slot array. The private constructor passes slots 1 to 5 to CardAdBinding, keeps
 * slot 0 as the root LinearLayout and marks the binding dirty. The dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class AdCardItemBinding extends CardAdBinding {

  /**
   * Maps each view ID to its slot in the array that mapBindings fills; slot 0 is left for the
   * root, so the IDs take slots 1 to 5.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ads.view2.ResourceIds.item_card_view, 1);
    viewIdMap.put(ads.view2.ResourceIds.container_layout, 2);
    viewIdMap.put(ads.view2.ResourceIds.ad_title_tv, 3);
    viewIdMap.put(ads.view2.ResourceIds.ad_btn_tv, 4);
    viewIdMap.put(ads.view2.ResourceIds.ad_icon_close, 5);
  }

  /**
   * Starts at -1L, with all 64 bits set, so hasPendingBindings is already true before the
   * constructor's invalidateAll call narrows it to 1.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;

  public AdCardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private AdCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index cast here must match the slot given in viewIdMap, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[2], (CardView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
    // later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions are bound, so a binding pass only has to clear the flags.
      dirtyFlags = 0;
    }
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
