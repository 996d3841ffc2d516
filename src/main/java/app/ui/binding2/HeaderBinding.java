/*
 * Binds a layout that is only a RecyclerView, which is both the root and the single slot returned
 * by oooo0o0o, so no view id map is needed. With no variables or observed fields, dirtyFlags only
 * marks the pending first pass. It is set to 1 at construction and cleared by o0OOO0oO.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderBinding extends RecyclerBindingBase2 {
    public long dirtyFlags = -1;

    public HeaderBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // One slot and no id map: the RecyclerView at slot 0 is the root itself.
        super(bindingComponent, root, 0, (RecyclerView) o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag((Object) null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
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
        // The local field count is 0, so nothing is observed.
        return false;
    }
}
