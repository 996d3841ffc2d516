/*
 * Binds a wallpaper confirmation ad layout that has no variables. A six-slot array from
 * mapBindings supplies five views to AnimFrameBaseBinding, including a Lottie animation, and slot
 * 0 becomes the root LinearLayout. The dirty field is the only shared state. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public class WallpaperAdOkBinding extends AnimFrameBaseBinding {

  /**
   * Assigns slots 1 to 5 to the five view IDs; slot 0 holds the root.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_ad_ok_img, 1);
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_ad_ok_ani, 2);
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_ad_ok, 3);
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_ad_container, 4);
    viewIdMap.put(ads.view2.ResourceIds.adCloseBtn, 5);
  }

  /**
   * Initialised with every bit set, so the binding reads as pending until the first pass, even
   * though invalidateAll has set the value to 1 by then.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;

  public WallpaperAdOkBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private WallpaperAdOkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in reverse slot order, 5 down to 1. Each cast has to match the view type in
    // the layout at that slot.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (FrameLayout) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[2], (ImageView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this instance from the root.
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
      // Only the flags are reset, because no expressions are bound.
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
