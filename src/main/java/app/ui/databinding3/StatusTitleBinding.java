/*
 * Binds a layout with a status title bar and loading row. A static map assigns seven view ids to
 * slots 1 to 7. The public constructor has o0Ooo0O_2.oooo0o0o fill an 8-slot array from the root
 * view, and the private constructor casts the slots into AbstractTitleBinding's parameters plus
 * the root ConstraintLayout. It then tags the root with this binding and calls o0OOO0oo, which
 * sets dirtyFlags to 1 and calls ooOoo00. o00oOooO reports whether any flag is set, and o0OOO0oO
 * resets it to 0.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.core.ui.ViewIds;
import app.widget6.StatusBarSpacer;

public class StatusTitleBinding extends AbstractTitleBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_layout, 1);
        sViewsWithIds.put(ViewIds.status_view, 2);
        sViewsWithIds.put(ViewIds.title_name_tv, 3);
        sViewsWithIds.put(ViewIds.container_layout, 4);
        sViewsWithIds.put(ViewIds.loading_layout, 5);
        sViewsWithIds.put(ViewIds.loading_pb, 6);
        sViewsWithIds.put(ViewIds.loading_tv, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public StatusTitleBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // 8 is the highest mapped slot, 7, plus one for the root layout at slot 0.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other slots follow the ids mapped above
    private StatusTitleBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Arguments follow AbstractTitleBinding's parameter order, not slot order. For example,
        // slot 4 (container_layout) goes first as container, slot 2 (status_view) goes fifth as
        // the unstored statusView, and slot 1 (title_layout) goes sixth as layoutRoot, ending up
        // in titleLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (LinearLayout) bindings[5]
            , (ProgressBar) bindings[6], (TextView) bindings[7], (StatusBarSpacer) bindings[2]
            , (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Called after every field is assigned, so ooOoo00 runs on a fully built binding.
        o0OOO0oo();
    }

    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            // Any nonzero value counts, so the all-ones start, the 1 set by o0OOO0oo and any other
            // set bit all return true.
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
        // Clearing to 0 makes o00oOooO return false until o0OOO0oo sets the flag again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }


}
