/*
 * Binds a classify list item: idMap assigns slots 1 to 3 to the name, check icon and description
 * views, mapBindings fills an array with the ConstraintLayout root at slot 0, and the private
 * constructor passes slots 3, 1 and 2 to the HistoryTab constructor. No variables or observed
 * fields exist, so the only state is dirtyFlags, which oOoOO0oo sets to 1 at the end of
 * construction and oOO0 clears to 0.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.layout.main.ViewIds;

public class ClassifyItemBinding extends HistoryTab {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ViewIds.classify_name, 1);
        idMap.put(ViewIds.icon_check, 2);
        idMap.put(ViewIds.classify_desc, 3);
    }

    /**
     * Starting at -1 keeps the value nonzero, so oo0O0OO already reports pending work before the
     * constructor's oOoOO0oo call.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ClassifyItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
        // The count 4 is the three ids in idMap plus the root in slot 0; a new id needs this count
        // raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private ClassifyItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3],
                (TextView) bindings[1], (ImageView) bindings[2]);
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
