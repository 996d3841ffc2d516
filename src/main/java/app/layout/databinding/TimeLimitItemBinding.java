/*
 * Binds a time-limit row through the standard ViewDataBinding hooks: idMap gives slots 1 to 3 to
 * the top RelativeLayout, the time-limit text and the expand-status image, mapBindings returns a
 * four-slot array with the ConstraintLayout root at slot 0, and the private constructor hands
 * slots 3, 2 and 1 to ImageTextBinding2 as icon, label and container. invalidateAll sets
 * dirtyFlags to 1 and calls requestRebind, executeBindings clears the flags without touching any
 * view, and hasPendingBindings reports whether they are nonzero.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.layout.ViewIds;

public class TimeLimitItemBinding extends ImageTextBinding2 {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ViewIds.top_ll, 1);
        idMap.put(ViewIds.time_limit, 2);
        idMap.put(ViewIds.expand_status, 3);
    }

    /**
     * Starting at -1 makes hasPendingBindings true even before the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public TimeLimitItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private TimeLimitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3],
                (TextView) bindings[2], (RelativeLayout) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    // Marks the binding dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    // True while the binding is dirty.
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Rejects every variable id by returning false, since there are no variables to store.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
