/*
 * Binds a wallpaper setting layout that has no variables. The public constructor collects seven
 * slots through viewIdMap. The private one passes slots 1 to 6 to LoadingBaseBinding and keeps
 * slot 0 as the root LinearLayout. invalidateAll sets the only state, dirtyFlags, and schedules a
 * rebind. hasPendingBindings reads that flag under the lock, and executeBindings resets it to 0.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.github.ybq.android.spinkit.SpinKitView;

public class WallpaperSettingBinding extends LoadingBaseBinding {

  /**
   * Gives the image, loading spinner, two texts and two buttons slots 1 to 6; the root takes 0.
   */
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_setting_img, 1);
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_setting_loading, 2);
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_ad_ok_text1, 3);
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_ad_ok_text2, 4);
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_setting_cancel, 5);
    viewIdMap.put(ads.view2.ResourceIds.wallpaper_setting_ok, 6);
  }

  /**
   * -1L has every bit set, so a pass is pending from construction until executeBindings clears it.
   */
  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;

  public WallpaperSettingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private WallpaperSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 3, 4, 5, 1, 2, 6, so any change to viewIdMap must keep these indices and casts
    // in step.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5], (ImageView) bindings[1], (SpinKitView) bindings[2], (Button) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root for DataBindingUtil.getBinding.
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
      // With nothing bound, clearing the flags is the whole pass.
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
