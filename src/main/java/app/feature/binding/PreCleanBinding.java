/*
 * Binding for a pre-clean screen with a title, a description, a RecyclerView and a button. A
 * five-slot bindings array from oooo0o0o is cast and passed to HomeBottomBinding. The binding is
 * then stored on the root view and marked dirty. No fields are observed, so oOo00OO returns false
 * for every change.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.lifecycle3.ResourceIds;

public class PreCleanBinding extends HomeBottomBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.pre_title_tv, 1);
    sViewsWithIds.put(ResourceIds.pre_desc_tv, 2);
    sViewsWithIds.put(ResourceIds.pre_recycler, 3);
    sViewsWithIds.put(ResourceIds.pre_clean_btn, 4);
  }

  public long mDirtyFlags = -1L;

  public PreCleanBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
    this(bindingComponent, root, oooo0o0o(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private PreCleanBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
    // Slots are passed as button (4), description (2), recycler (3) and title (1), then the
    // ConstraintLayout from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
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
    // Nothing is bound to data, so clearing the flags is the whole refresh. o00oOooO then returns
    // false until o0OOO0oo sets the flag again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
