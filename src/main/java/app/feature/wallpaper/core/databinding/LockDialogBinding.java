/*
 * Concrete binding for a four-option dialog layout with a LinearLayout root. A static table maps
 * four view ids to slots 1–4, the public constructor has ViewDataBinding.OooO0o0 fill a five-slot
 * array, and the private constructor hands those slots to LockOptionsBinding. Dirty state is a
 * single mDirtyFlags value guarded by the instance lock: oOoOO0oo sets it, oOO0 clears it and
 * oo0O0OO reports it.
 */
package app.feature.wallpaper.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class LockDialogBinding extends LockOptionsBinding {
  /**
   * Slot 0 is not in this table because it holds the root LinearLayout, which the private
   * constructor reads directly.
   */
  public static final SparseIntArray sViewsWithIds  = new SparseIntArray();
  static {
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_dialog_lock_screen, 1);
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_dialog_lock_desktop, 2);
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_dialog_lock_screen_and_desktop, 3);
    sViewsWithIds.put(app.feature.wallpaper.core.Ids.wallpaper_dialog_lock_cancel, 4);
  }
  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;
  public LockDialogBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    // The size 5 is the highest slot, 4, plus one, so every index the private constructor reads is
    // in range.
    this(bindingComponent, root, ViewDataBinding.OooO0o0(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed out from that array.
  private LockDialogBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
    // Argument order follows LockOptionsBinding's parameters, not slot order: slot 4 (cancel id)
    // goes to lockCancel, 2 to lockDesktop, 1 to lockScreen and 3 to lockScreenAndDesktop.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
    oOoOO0oo();
  }

  @Override
  public void oOO0() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public void oOoOO0oo() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    Oo00oO();
  }

  @Override
  public boolean oo0O0OO() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean O0O(int localFieldId, Object variable, int variableId) {
    // The binding is built with a field count of 0, so every change report is declined.
    return false;
  }
}
