/*
 * Concrete detail-screen binding that maps ten views into an array and passes them to
 * WallpaperDetailBinding. mapBindings places the root at slot 0 and the nine views named in
 * sViewsWithIds at slots 1 to 9. The private constructor casts each slot to its view type. The
 * root layout field lives in the superclass, so its tag is cleared through the inherited
 * rootLayout. No variables are bound, so dirtyFlags only records a pending rebind.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.widget4.PreviewProgressButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.feature.modules.wallpaper.ViewIds;

public class WallpaperDetailBindingImpl extends WallpaperDetailBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public WallpaperDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 10 is one more than the highest slot index, 9, used in sViewsWithIds; a smaller count would
    // make objects[9] out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
        (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private WallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View
      root, Object[] objects) {
    super(bindingComponent, root, 0, (PreviewProgressButton) objects[5],
        (AppCompatImageButton) objects[2],
        (RecyclerView) objects[1],
        (TextView) objects[4],
        (ConstraintLayout) objects[0],
        (AppCompatImageView) objects[7],
        (AppCompatImageView) objects[8],
        (ImageView) objects[3],
        (AppCompatImageView) objects[6],
        (Group) objects[9]);
    this.dirtyFlags = -1L;
    // rootLayout was already assigned from objects[0] by the super constructor, so it can be used
    // here.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
    dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
    this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId,
      Object variable, int bindingComponent) {

    return false;
  }

  static {
    // Each value is the slot in the mapped array. For example, wallpaper_img_time maps to slot 6,
    // which the constructor casts to AppCompatImageView and passes as imageTimeView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.image_recycle_view, 1);
    sViewsWithIds.put(ViewIds.btn_back, 2);
    sViewsWithIds.put(ViewIds.wallpaper_img_info, 3);
    sViewsWithIds.put(ViewIds.title, 4);
    sViewsWithIds.put(ViewIds.btn_ad_unlock, 5);
    sViewsWithIds.put(ViewIds.wallpaper_img_time, 6);
    sViewsWithIds.put(ViewIds.wallpaper_img1, 7);
    sViewsWithIds.put(ViewIds.wallpaper_img2, 8);
    sViewsWithIds.put(ViewIds.wallpaper_ml_group, 9);
  }
}
