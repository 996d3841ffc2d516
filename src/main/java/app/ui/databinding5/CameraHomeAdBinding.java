/*
 * Binds a camera home ad layout that has no variables. A three-slot view array supplies the close
 * image and container to ImageFrameBinding, and slot 0 becomes the root LinearLayout. dirtyFlags
 * is the only state. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class CameraHomeAdBinding extends ImageFrameBinding {

  /**
   * Assigns slot 1 to the ad container and slot 2 to the close button; mapBindings puts the root
   * in slot 0.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ads.view2.ResourceIds.camera_home_ad_container, 1);
    viewIdMap.put(ads.view2.ResourceIds.adCloseBtn, 2);
  }

  /**
   * Starts with all bits set, so a pending pass is reported even before invalidateAll sets the
   * flag to 1.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;

  public CameraHomeAdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private CameraHomeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image argument comes from slot 2 and the frame from slot 1, matching the ID map.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (FrameLayout) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding return this instance for the root.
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
      // With nothing bound, a pass only resets the pending state.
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

  /** The layout has no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
