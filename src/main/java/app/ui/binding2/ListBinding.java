/*
 * Binds a layout with a LinearLayout root and one RecyclerView, passing the RecyclerView to
 * RecyclerBindingBase3 and keeping the root itself. No variables or observed fields exist.
 * dirtyFlags goes from -1 to 1 at construction, o00oOooO reports a pending pass while it is
 * nonzero, and o0OOO0oO sets it to 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.generated.IdRes;

public class ListBinding extends RecyclerBindingBase3 {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        sViewIds.put(IdRes.rv_list, 1);
    }

    public ListBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the RecyclerView mapped from rv_list in sViewIds.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 2, null, sViewIds));
    }

    // Takes the views found in the layout so they can be passed to the base binding
    private ListBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Called only after rootLayout is assigned, so ooOoo00 runs on a fully built binding.
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notice can mark this binding dirty.
        return false;
    }
}
