/*
 * Binds the text-scale dialog layout. A static map gives five view ids slots 1 to 5, the public
 * constructor has o0Ooo0O_2.oooo0o0o fill a 6-slot array from the root view, and the private
 * constructor casts those slots into AbstractTextScaleBinding's button, seek bar and three row
 * layouts. After tagging the root view with this binding, it calls o0OOO0oo, which sets dirtyFlags
 * to 1 and calls ooOoo00. o00oOooO and o0OOO0oO read and clear the same flags under the object's
 * lock.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.core.ui.ViewIds;

/**
 * 文本缩放绑定类
 */
public class TextScaleBinding extends AbstractTextScaleBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.text_scale_seekbar, 1);
        sViewsWithIds.put(ViewIds.text_scale_btn, 2);
        sViewsWithIds.put(ViewIds.text_scale_small_layout, 3);
        sViewsWithIds.put(ViewIds.text_scale_middle_layout, 4);
        sViewsWithIds.put(ViewIds.text_scale_large_layout, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TextScaleBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // 6 is the highest mapped slot, 5, plus one for the root at slot 0.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other slots follow the ids mapped above
    private TextScaleBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order: slot 2 (text_scale_btn) becomes decreaseButton, then slot 5
        // is largeLayout, 4 is middleLayout, 1 is seekBar and 3 is smallLayout.
        super(bindingComponent, root, 0, (Button) bindings[2], (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4], (SeekBar) bindings[1], (LinearLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    /**
     * Runs last in the constructor, so dirtyFlags moves from its all-ones initial value to 1 only
     * after every view field has been set.
     */
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        // Reads under the same lock that o0OOO0oo and o0OOO0oO write under, so the check sees
        // their latest value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


}
