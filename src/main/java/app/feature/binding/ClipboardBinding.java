/*
 * Concrete clipboard binding. The public constructor requests a seven-slot bindings array keyed by
 * sViewsWithIds. The private one casts each slot and passes it to ClipBaseBinding, then stores
 * itself on the root view and marks itself dirty. No fields are observed, so oOo00OO always
 * returns false and o0OOO0oO only clears mDirtyFlags.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.lifecycle3.ResourceIds;

public class ClipboardBinding extends ClipBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1–6 follow the casts below, e.g. clean_clip_btn → 6 → Button. Slot 0, the
    // ConstraintLayout stored as link, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.Title, 1);
    sViewsWithIds.put(ResourceIds.titleHint, 2);
    sViewsWithIds.put(ResourceIds.imageView3, 3);
    sViewsWithIds.put(ResourceIds.linearLayoutCompat, 4);
    sViewsWithIds.put(ResourceIds.clipText, 5);
    sViewsWithIds.put(ResourceIds.clean_clip_btn, 6);
  }

  public long mDirtyFlags = -1L;

  public ClipboardBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
    this(bindingComponent, root, oooo0o0o(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ClipboardBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.link.setTag(null);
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
