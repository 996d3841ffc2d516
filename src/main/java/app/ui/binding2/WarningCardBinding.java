/*
 * Binds a warning card: a CardView root holding a name TextView, a RecyclerView and a Button,
 * which are passed to ButtonListBinding. It observes nothing, so oOo00OO rejects every field id.
 * The dirty flags only track the initial pass, which the constructor starts through o0OOO0oo and
 * o0OOO0oO clears.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.generated.IdRes;

public class WarningCardBinding extends ButtonListBinding {

    public static final SparseIntArray sViewsWithIds_2 = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final androidx.cardview.widget.CardView mCardView;

    static {
        // These are slots 1 to 3. Slot 0 is the CardView root, giving four slots in total.
        sViewsWithIds_2.put(IdRes.item_name_tv, 1);
        sViewsWithIds_2.put(IdRes.item_warning_recycler, 2);
        sViewsWithIds_2.put(IdRes.item_btn, 3);
    }

    public WarningCardBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent_0, View root_1) {
        this(bindingComponent_0, root_1, (Object[]) oooo0o0o(bindingComponent_0, root_1, 4, null, sViewsWithIds_2));
    }

    private WarningCardBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent_0, View root_1, Object[] oObjectRoot_0) {
        // Passed as button (slot 3), name (slot 1) and recycler (slot 2), not in slot order.
        super(bindingComponent_0, root_1, 0,
                (Button) oObjectRoot_0[3], (TextView) oObjectRoot_0[1], (RecyclerView) oObjectRoot_0[2]);
        mCardView = (CardView) oObjectRoot_0[0];
        mCardView.setTag(null);

        // The root is tagged with this binding before o0OOO0oo, so the tag is in place when
        // ooOoo00 is called.
        root_1.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean oOo00OO(int fieldId, Object variable, int bindingComponent) {
        switch (fieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

}
