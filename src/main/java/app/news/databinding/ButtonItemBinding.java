/*
 * Binds a button item layout. oooo0o0o uses the static viewIdIndexes table to put each found view
 * into a numbered slot, and the private constructor casts those slots into the typed arguments of
 * LayoutBindingBase. The public constructor then tags the root with this binding and calls
 * o0OOO0oo, which sets dirtyFlags to 1 and calls ooOoo00. dirtyFlags is read and written only
 * under the instance lock: o00oOooO reports whether it is non-zero and o0OOO0oO sets it to zero.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.adapter.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class ButtonItemBinding extends LayoutBindingBase  {

    /**
     * Maps each view id to its slot in the array that oooo0o0o builds. Slot 0 is kept for the
     * root, so the ids take slots 1 through 8.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.item_title_tv, 1);
        viewIdIndexes.put(ViewIds.item_pre_iv, 2);
        viewIdIndexes.put(ViewIds.item_light, 3);
        viewIdIndexes.put(ViewIds.item_brand_name_tv, 4);
        viewIdIndexes.put(ViewIds.item_mark_tv, 5);
        viewIdIndexes.put(ViewIds.item_btn, 6);
        viewIdIndexes.put(ViewIds.item_logo_iv, 7);
        viewIdIndexes.put(ViewIds.item_close_iv, 8);
    }

    /**
     * Starts at -1, with all bits set, so o00oOooO returns true until o0OOO0oO runs.
     */
    public long dirtyFlags = -1L;

    public ButtonItemBinding(@NonNull ooOO0 bindingComponent, @NonNull View root) {
        // The count 9 is one slot for the root plus the eight ids in viewIdIndexes. Adding a view
        // needs both a new index and a larger count.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 9, null, viewIdIndexes));
        this.rootLayout.setTag(null);
        // Storing this binding under a keyed tag lets code holding only the root view find it. The
        // keyed tag is kept apart from the plain tag cleared just above.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // Receives the views found in the layout, indexed as in viewIdIndexes (0 is the root).
    private ButtonItemBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FontScaleTextView)bindings[4]
                , (FontScaleButton)bindings[6]
                , (ImageButton)bindings[8]
                , (RunningBorderView)bindings[3]
                , (ImageView)bindings[7]
                , (FontScaleTextView)bindings[5]
                , (ImageView)bindings[2]
                , (FontScaleTextView)bindings[1]
                , (ConstraintLayout)bindings[0]
        );
    }

    // Whether any bindings are still pending.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Runs the pending bindings; this layout has none, so only the flags are cleared.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    // No observable fields are bound in this layout.
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
