/*
 * Concrete ToolbarContentBinding for a LinearLayout root holding a Toolbar. The public constructor
 * maps two slots, slot 0 being the root and slot 1 the toolbar found by its id, and the private
 * constructor passes both up. There are no variables, so a binding pass only clears the dirty
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.R;

public class ToolbarBinding2 extends ToolbarContentBinding {

    public static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.header_toolbar, 1);
    }

    public long dirtyFlags = -1;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, SPARSE_VIEW_IDS));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Toolbar) bindings[1]);
        // contentLayout is the root from slot 0, kept by the superclass; its tag is cleared as the
        // other bindings here do for their roots.
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean returnSuper = false;
        return returnSuper;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags go from -1 to 1 in the constructor and to 0 after the first pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
