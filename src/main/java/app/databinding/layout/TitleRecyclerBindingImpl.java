/*
 * Concrete binding for a title-and-list dialog with four view slots. Views are collected by
 * o0Ooo0O_2.oooo0o0o using sViewsWithIds and cast for ItemImageBinding's constructor. A single
 * dirty flag is then kept under the object's lock.
 */
package app.databinding.layout;

import app.ui.list.ResourceIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

public class TitleRecyclerBindingImpl extends ItemImageBinding {
  /**
   * title at 1, close at 2, recycle_view at 3; the ConstraintLayout root takes 0.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.title, 1);
    sViewsWithIds.put(ResourceIds.close, 2);
    sViewsWithIds.put(ResourceIds.recycle_view, 3);
  }

  public TitleRecyclerBindingImpl(ooOO0 bindingComponent,
      View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TitleRecyclerBindingImpl(ooOO0 bindingComponent, View root, Object[] bindings) {
    // Index 2, the close view, is cast to ImageView and stored by ItemImageBinding as image. Index
    // 3 becomes recyclerView, index 0 rootLayout, and index 1 is the TextView argument.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    // Registers this binding on its root view under the dataBinding key.
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public void o0OOO0oo() {
    synchronized (this) {
          mDirtyFlags = 0x1L;
      }
      // Invoked after setting the flag, outside the synchronized block.
      ooOoo00();
  }

  @Override
  public boolean o00oOooO() {
    synchronized (this) {
      // Nonzero, including the initial -1, reports pending changes.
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
      // No observed fields exist here, so this always returns false.
      return false;
  }
}
