/*
 * Binds a three-slot layout whose root, slot 0, is a LinearLayout, with viewIdMap placing the
 * container id at slot 1 and the close id at slot 2. The constructor hands the typed views to
 * BaseLinearBinding, clears the root's tag, registers itself on the view under the dataBinding key
 * and calls o0OOO0oo. The overrides only read or change dirtyFlags under this object's lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.core.main.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class CloseContainerBinding extends BaseLinearBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the mapped views array
    static {
        viewIdMap.put(ViewIds.container, 1);
        viewIdMap.put(ViewIds.close, 2);
    }

    public CloseContainerBinding(ooOO0 bindingComponent, View view) {
        // 3 is one root slot plus the two mapped ids.
        this(bindingComponent, view, oooo0o0o(bindingComponent, view, 3, null, viewIdMap));
    }

    private CloseContainerBinding(ooOO0 bindingComponent, View view, Object[] views) {
        // Slot 2 (close) is passed before slot 1 (container), and the root slot comes last, to
        // match the superclass parameter order.
        super(bindingComponent, view, 0, (AppCompatImageView) views[2], (FrameLayout) views[1],
                (LinearLayout) views[0]);
        rootLayout.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Done last, after the tag is set, so the dirty mark and the ooOoo00 call happen on a
        // fully registered binding.
        this.o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
