/*
 * Concrete binding for the toolbar-only layout. It observes no data, so its dirty flags only track
 * whether a rebind is pending.
 */
package app.ui.toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import o00oOo00.o0Ooo0O.ooOO0;

public class WebToolbarBindingImpl extends WebToolbarBinding {

    /**
     * -1 sets every bit, so o00oOooO returns true until o0OOO0oO runs.
     */
    public long dirtyFlags = -1;

    public WebToolbarBindingImpl(ooOO0 bindingComponent, View root) {
        // A one-slot array with no id table; the other constructor reads slot 0 as the Toolbar.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 1
                , null, null));
    }
    private WebToolbarBindingImpl(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[0]);
        // The toolbar's tag is cleared and the binding registers itself on the root under the
        // dataBinding key before the first rebind is requested.
        this.toolbar.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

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
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks this binding dirty.
        return false ;
    }

}
