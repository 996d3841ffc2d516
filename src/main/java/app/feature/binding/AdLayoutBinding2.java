/*
 * Concrete ad-layout binding. The public constructor gets a nine-slot bindings array from
 * oooo0o0o, keyed through sViewsWithIds. The private constructor casts each slot, hands the views
 * to AdBaseBinding, stores itself on the root view and marks itself dirty. No fields are observed,
 * so oOo00OO returns false and o0OOO0oO only clears the dirty flag without touching any view.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle3.ResourceIds;

public class AdLayoutBinding2 extends AdBaseBinding {
  /**
   * Maps each layout resource id to its slot in the bindings array, and the casts below follow
   * these numbers, e.g. ad_close_iv → 8 → ImageButton adCloseIv. Slot 0, cast to the
   * ConstraintLayout mboundView0, has no entry.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.ad_layout, 1);
    sViewsWithIds.put(ResourceIds.logo, 2);
    sViewsWithIds.put(ResourceIds.icon_iv, 3);
    sViewsWithIds.put(ResourceIds.title_tv, 4);
    sViewsWithIds.put(ResourceIds.desc_tv, 5);
    sViewsWithIds.put(ResourceIds.adBtn, 6);
    sViewsWithIds.put(ResourceIds.iconIV, 7);
    sViewsWithIds.put(ResourceIds.ad_close_iv, 8);
  }

  /**
   * The -1 start value is replaced with 0x1 by the o0OOO0oo call at the end of the constructor.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public AdLayoutBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
    this(bindingComponent, root, oooo0o0o(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private AdLayoutBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (app.appicon.AppIconImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (ui.image.RecyclingImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view under the dataBinding key, so it can be read back with
    // getTag on the same key.
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public void o0OOO0oo() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    ooOoo00();
  }

  @Override
  public boolean o00oOooO() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void o0OOO0oO() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
