/*
 * Binds a dialog layout with eight slots: slot 0 is the root ConstraintLayout and viewIdMap places
 * seven dialog ids at slots 1 to 7. The constructor casts each slot to the type
 * BaseRedPacketBinding expects, clears the root's tag, registers this object on the view under the
 * dataBinding key, then calls o0OOO0oo. dirtyFlags, guarded by this object's monitor, is the only
 * state the overrides use: set to 1 and followed by ooOoo00, cleared to 0, or tested for nonzero.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.core.main.ViewIds;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import o00oOo00.o0Ooo0O.ooOO0;

public class GiftBigDialogBinding extends BaseRedPacketBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the mapped views array
    static {
        viewIdMap.put(ViewIds.gift_big_bg_iv, 1);
        viewIdMap.put(ViewIds.gift_big_close_iv, 2);
        viewIdMap.put(ViewIds.gift_big_gold_num_tv, 3);
        viewIdMap.put(ViewIds.gift_big_title, 4);
        viewIdMap.put(ViewIds.gift_big_my_gold_tv, 5);
        viewIdMap.put(ViewIds.gift_big_btn, 6);
        viewIdMap.put(ViewIds.gift_big_fyt, 7);
    }

    public GiftBigDialogBinding(ooOO0 bindingComponent, View view) {
        // 8 is the root slot plus the seven mapped ids, so the highest index used, 7 for
        // gift_big_fyt, stays in range.
        this(bindingComponent, view, oooo0o0o(bindingComponent, view, 8, null, viewIdMap));
    }

    private GiftBigDialogBinding(ooOO0 bindingComponent, View view, Object[] views) {
        // Slots go out of sequence to fit the superclass signature: slot 1 (gift_big_bg_iv) first,
        // slot 6 (gift_big_btn) second as the button, slot 5 as the MySelfGoldView, and slot 0,
        // the root, last.
        super(bindingComponent, view, 0, (AppCompatImageView) views[1], (AppCompatButton) views[6],
                (AppCompatTextView) views[2], (FrameLayout) views[7], (AppCompatTextView) views[3],
                (MySelfGoldView) views[5], (AppCompatTextView) views[4], (ConstraintLayout) views[0]);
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
        // The lock is released before ooOoo00 runs.
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Always false, so no change to any field is treated as handled.
        return false;
    }
}
