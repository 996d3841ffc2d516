/*
 * Binds a dialog layout with a title, a content text and negative and positive buttons: idMap
 * gives those views slots 1 to 4, mapBindings returns a five-slot array whose slot 0 is the
 * ConstraintLayout root, and the private constructor passes slots 2, 3, 4 and 1 in that order to
 * DialogBaseBinding. No variables are declared, so dirtyFlags only moves from 1, set by oOoOO0oo
 * during construction, to 0 when oOO0 runs.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.layout.main.ViewIds;

public class DialogBinding extends DialogBaseBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ViewIds.title, 1);
        idMap.put(ViewIds.content, 2);
        idMap.put(ViewIds.negative_btn, 3);
        idMap.put(ViewIds.positive_btn, 4);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public DialogBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private DialogBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // All four arguments are TextView casts, so swapping two indexes still compiles but wires
        // the wrong view; content is slot 2 and the title is slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
        oOoOO0oo();
    }

    // Clears the dirty flags.
    @Override
    public void oOO0() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    // Marks the binding dirty.
    @Override
    public void oOoOO0oo() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        Oo00oO();
    }

    // True while the binding is dirty.
    @Override
    public boolean oo0O0OO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
