/*
 * Binds a red packet dialog layout. The static viewIds table gives each of six child view ids a
 * slot from 1 to 6. The constructor gets a 7-entry array from o0Ooo0O_2.oooo0o0o and passes the
 * typed slots to RedPacketDialogBaseBinding, keeping slot 0 as the root ConstraintLayout. Dirty
 * state is one long guarded by the instance lock; construction marks it dirty and requests a
 * rebind.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvedor.ZenveDorView;
import app.ui.core.main.ViewIds;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

public class HeadlineMessageMManager extends RedPacketDialogBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.dialog_red_packet_reward_tv, 1);
        viewIds.put(ViewIds.dialog_red_packet_total_tv, 2);
        viewIds.put(ViewIds.dialog_red_packet_progress_layout, 3);
        viewIds.put(ViewIds.dialog_red_packet_tip_tv, 4);
        viewIds.put(ViewIds.dialog_red_packet_btn, 5);
        viewIds.put(ViewIds.dialog_close_iv, 6);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as dirty until the constructor's call to
     * o0OOO0oo sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public HeadlineMessageMManager(ooOO0 bindingComponent, View root) {
        // 7 is the array size: index 0 for the root plus the six ids mapped above.
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 7, null, viewIds));
    }

    // The views are looked up once and handed to the super constructor.
    private HeadlineMessageMManager(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers in viewIds: 6 is the close view, 5 the button, 3
        // the progress layout, and 1, 4 and 2 the reward, tip and total texts. Changing one side
        // without the other breaks a cast.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[6],
                (AppCompatButton) bindings[5],
                (ZenveDorView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Runs after every field is assigned, so the rebind request it issues sees a fully built
        // object.
        o0OOO0oo();
    }

    // Reports whether any dirty flags are still set.
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Clears the dirty flags.
    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Marks the bindings dirty and asks for a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // ooOoo00 is called outside the lock, so the lock is held only while the flag is written.
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int i, Object object, int i2) {
        // Returns false for every argument combination.
        return false;
    }
}
