/*
 * Concrete binding for a layout with a root LinearLayout and two FrameLayout containers. It
 * observes no data, so its dirty flags only record whether a rebind is pending.
 */
package app.ui.toolbar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.client.core.ui.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class WebEmbedBindingImpl extends WebEmbedBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is read as the root LinearLayout,
     * which is why the array built in the constructor has 3 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIds.toolbarContainer, 1);
        VIEW_IDS.put(ViewIds.webContainer, 2);
    }
    /**
     * -1 sets every bit, so o00oOooO reports pending work until the first o0OOO0oO clears it.
     */
    public long dirtyFlags = -1;

    public WebEmbedBindingImpl(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 3
                , null, VIEW_IDS));
    }
    private WebEmbedBindingImpl(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]);
        // The root container is stored and its tag cleared. The binding then registers itself on
        // the root under the dataBinding key before o0OOO0oo requests the first pass.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }
    public final LinearLayout containerLayout;

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized(this) {
            // Only bit 1 is used here; any nonzero value marks the binding as pending.
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localfieldId, Object variable, int fieldId) {
        // No observed fields exist, so a change notification never marks this binding dirty.
        return false ;
    }

}
