/*
 * Binds a native ad layout that has no variables, built on TextImageFrameBinding. The public
 * constructor asks mapBindings for a seven-slot array keyed by viewIdMap. The private constructor
 * sends slots 1 to 6 to the superclass and keeps slot 0 as the root ConstraintLayout. A single
 * dirty field links the methods: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it under the lock, and executeBindings resets it to 0.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class AdNativeBinding extends TextImageFrameBinding {

  /**
   * Gives each of the six view IDs a slot from 1 to 6; the array size of 7 passed to mapBindings
   * leaves room for the root at 0.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ads.view2.ResourceIds.container_layout, 1);
    viewIdMap.put(ads.view2.ResourceIds.ad_icon_close, 2);
    viewIdMap.put(ads.view2.ResourceIds.ad_logo_iv, 3);
    viewIdMap.put(ads.view2.ResourceIds.ad_title_tv, 4);
    viewIdMap.put(ads.view2.ResourceIds.ad_desc_tv, 5);
    viewIdMap.put(ads.view2.ResourceIds.ad_btn_tv, 6);
  }

  /**
   * -1L sets every bit, so the binding counts as pending from the moment the object exists until
   * the first executeBindings.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public AdNativeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private AdNativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here differs from the map order: slot 6 goes first and slot 1 goes last. Any
    // edit to viewIdMap has to keep these indices in step.
    super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this instance from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // For example, right after construction dirtyFlags is 1, so this returns true until the
      // scheduled pass runs executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so every variable ID is reported as unhandled.
    return false;
  }
}
