/*
 * Binds the loading layout, which has a RelativeLayout root and one progress bar and no variables
 * or observed fields. The root and the bar are located, the root is untagged, and the view is
 * tagged with this binding so it can be looked up. Rebinding only toggles a dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class LoadingBinding extends LoadingBaseBinding {
    /**
     * Nonzero from the start (-1), so the binding is pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding(DataBindingComponent component, View view) {
        // Two slots: the root at index 0 and loading_pb at index 1, matching the two casts below.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (RelativeLayout) bindings[0],
                (ProgressBar) bindings[1]);
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written, so a pass just marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules the pass outside the lock so that executeBindings later resets the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* 子控件 */
    public final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The single child id takes slot 1, since slot 0 is the root.
        sViewsWithIds.put(app.ui.ViewIds.loading_pb, 1);
    }
}
