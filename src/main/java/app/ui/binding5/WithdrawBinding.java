/*
 * Binds a four-slot layout: slot 0 is the root ConstraintLayout, and viewIdMap places goldIv,
 * userGold and withdrawBtn at slots 1 to 3. The constructor passes them to IconTextBindingBase,
 * clears the root's tag, registers this object on the view under the dataBinding key and calls
 * o0OOO0oo. dirtyFlags, read and written under this object's lock, is the only state the overrides
 * touch.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.core.main.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class WithdrawBinding extends IconTextBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the mapped views array
    static {
        viewIdMap.put(ViewIds.goldIv, 1);
        viewIdMap.put(ViewIds.userGold, 2);
        viewIdMap.put(ViewIds.withdrawBtn, 3);
    }

    public WithdrawBinding(ooOO0 bindingComponent, View view) {
        // 4 slots: the root at index 0 plus three ids up to withdrawBtn at 3.
        this(bindingComponent, view, oooo0o0o(bindingComponent, view, 4, null, viewIdMap));
    }

    private WithdrawBinding(ooOO0 bindingComponent, View view, Object[] views) {
        // The root, slot 0, is passed second, between the gold image (slot 1) and the two text
        // views (slots 2 and 3).
        super(bindingComponent, view, 0, (AppCompatImageView) views[1], (ConstraintLayout) views[0],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
        rootLayout.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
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
        // Called after the synchronized block, so ooOoo00 runs without holding this object's lock.
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Always false: this binding handles no field change notifications.
        return false;
    }
}
