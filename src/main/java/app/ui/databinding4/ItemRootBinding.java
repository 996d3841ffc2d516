/*
 * Binds a layout that has only a ConstraintLayout root. oooo0o0o gets a count of 1 and a null id
 * table, so only slot 0 is read and kept as rootLayout. The root view is then tagged with this
 * binding and the binding is marked dirty.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class ItemRootBinding extends BaseBinding {

    // views
    public final ConstraintLayout rootLayout;

    public ItemRootBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 1, null, null));
    }

    private ItemRootBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Unlike the sibling bindings this sets 2, not 1; o00oOooO only checks for nonzero, so
            // both values read as dirty.
            dirtyFlags = 2;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;

}
