/*
 * Concrete binding for a layout whose only mapped view is the root ConstraintLayout, with pending
 * work tracked in a single dirtyFlags field. Construction reads slot 0 as the root, clears its
 * tag, stores this binding as a keyed tag on the root view and then marks everything dirty through
 * o0OOO0oo. o00oOooO reports pending work while dirtyFlags is nonzero, and o0OOO0oO resets it to
 * 0.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintBinding extends AbstractSimpleBinding {

    /**
     * Starts at -1 so every bit reads as set until the constructor's o0OOO0oo call replaces it
     * with 1.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public ConstraintBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 1, null, null));
    }
    private ConstraintBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1;

        }
        ooOoo00();
    }
    
}
