/*
 * Binds an expandable list section: idMap gives slots 1 to 4 to the top row, the time-limit text,
 * the expand-status image and a nested RecyclerView, mapBindings fills a five-slot array with the
 * ConstraintLayout root at slot 0, and the private constructor passes slots 3, 4, 2 and 1 to
 * NewsItemBinding. With no variables or observed fields, dirtyFlags is the only state: oOoOO0oo
 * sets it to 1 and calls Oo00oO, oOO0 clears it, and oo0O0OO reports whether it is nonzero.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.main.ViewIds;

public class ExpandListBinding extends NewsItemBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ViewIds.top_ll, 1);
        idMap.put(ViewIds.time_limit, 2);
        idMap.put(ViewIds.expand_status, 3);
        idMap.put(ViewIds.recycle_view, 4);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ExpandListBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
        // The count 5 is the four ids in idMap plus the root in slot 0; adding an id without
        // raising it would index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private ExpandListBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (RelativeLayout) bindings[1]);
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
