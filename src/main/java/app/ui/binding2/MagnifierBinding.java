/*
 * Concrete binding for a camera screen under a ConstraintLayout root. It has a PreviewView, a
 * FocusImageView, three image buttons, six text views and two VerticalSeekBars. The public
 * constructor has oooo0o0o fill a 14-slot array from sViewsWithIds, and the private one casts each
 * slot into the argument order CameraPreviewBinding takes. mDirtyFlags carries pending state:
 * o0OOO0oo sets it to 1 and calls ooOoo00, o0OOO0oO resets it to 0, and o00oOooO is true while it
 * is nonzero.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.IdRes;
import app.gallery2.view.FocusImageView;
import ui.vseekbar.VerticalSeekBar;

public class MagnifierBinding extends CameraPreviewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    // Each value is a slot in the array; slots 1 to 13 are listed here, and slot 0 is left for the
    // root layout.
    sViewsWithIds.put(IdRes.viewFinder, 1);
    sViewsWithIds.put(IdRes.tv_magnifier_back, 2);
    sViewsWithIds.put(IdRes.tv_magnifier_switch, 3);
    sViewsWithIds.put(IdRes.tv_magnifier_Light, 4);
    sViewsWithIds.put(IdRes.verrical_seek_bar_brightness, 5);
    sViewsWithIds.put(IdRes.tv_magnifier_dark, 6);
    sViewsWithIds.put(IdRes.tv_magnifier_big, 7);
    sViewsWithIds.put(IdRes.verrical_seek_bar_size, 8);
    sViewsWithIds.put(IdRes.tv_magnifier_small, 9);
    sViewsWithIds.put(IdRes.ib_btnOK_phone, 10);
    sViewsWithIds.put(IdRes.ib_btn_picture, 11);
    sViewsWithIds.put(IdRes.ib_btn_flashlight, 12);
    sViewsWithIds.put(IdRes.focus_view, 13);
  }

  public MagnifierBinding(o00oOo00.o0Ooo0O.ooOO0 component, View root) {
    this(component, root, oooo0o0o(component, root, 14, null, sViewsWithIds));
  }

  private MagnifierBinding(o00oOo00.o0Ooo0O.ooOO0 component, View root, Object[] objects) {
    // Arguments follow CameraPreviewBinding's order, not slot order. focus_view in slot 13 comes
    // first as the FocusImageView, and viewFinder in slot 1 comes last as the PreviewView.
    super(component, root, 0, (FocusImageView) objects[13], (AppCompatImageButton) objects[12],
        (AppCompatImageButton) objects[10], (AppCompatImageButton) objects[11],
        (AppCompatTextView) objects[2], (AppCompatTextView) objects[7],
        (AppCompatTextView) objects[6], (AppCompatTextView) objects[4],
        (AppCompatTextView) objects[9], (AppCompatTextView) objects[3],
        (VerticalSeekBar) objects[5], (VerticalSeekBar) objects[8], (PreviewView) objects[1]);
    // Starts with every bit set; the o0OOO0oo call below replaces this with 1, which o00oOooO
    // still reports as pending.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public boolean o00oOooO() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void o0OOO0oO() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void o0OOO0oo() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    ooOoo00();
  }

  @Override
  public boolean oOo00OO(int pendingFlow, Object object, int changeId) {
    // Always false, because no change id is handled here.
    return false;
  }
}
