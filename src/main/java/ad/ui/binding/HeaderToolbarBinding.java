/*
 * Data binding for a header layout made of a root LinearLayout and a toolbar with no bound
 * expressions, so a rebind only clears its dirty state.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.ad.ViewIds;

public class HeaderToolbarBinding extends AdBase {
    /**
     * Maps the toolbar's view id to slot 1 of the two-slot bindings array, leaving slot 0 for the
     * root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll sets
     * the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(ViewIds.header_toolbar, 1);
    }

    public HeaderToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }

    // Receives the views found by mapBindings, which must be resolved before the super call.
    private HeaderToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        this.rootLayout.setTag(null);
        // Tagging the root view with this binding lets later lookups on that view return this same
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return this.dirtyFlags != 0;
    }
}
