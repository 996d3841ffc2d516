package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

/**
 * The binding of the recycle-bin confirm dialog (drarerio_dialog_recycled_confirm), the class the gallery's first-commit
 * mapper (app.ui.list.CleanupDataBinderMapper) names for that layout: the views of ItemInfoBinding, each by its id.
 */
public class ConfirmDialogBinding extends ItemInfoBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_native_ad_container, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.info_text, 5);
    sViewsWithIds.put(R.id.detail_text, 6);
    sViewsWithIds.put(R.id.count_text, 7);
    sViewsWithIds.put(R.id.status_text, 8);
    sViewsWithIds.put(R.id.actions, 9);
    sViewsWithIds.put(R.id.footer_text, 10);
  }

  public ConfirmDialogBinding(ooOO0 bindingComponent, View root) {
    this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ConfirmDialogBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public void o0OOO0oo() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    ooOoo00();
  }

  @Override
  public boolean o00oOooO() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void o0OOO0oO() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
