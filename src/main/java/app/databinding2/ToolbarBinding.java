/*
 * Concrete binding for a toolbar layout with four child views: the public constructor maps them in
 * one mapBindings pass and hands them to the ToolbarBinding2 superclass. It keeps the root in
 * rootLayout and tags the root with this binding. The lifecycle methods only manage one dirty
 * flag, since nothing is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import com.app.main.ui.R;

public class ToolbarBinding extends ToolbarBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.inset, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.toolbarBack, 3);
        viewIds.put(R.id.toolbarWallet, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flags
    public long dirtyFlags = -1;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the four ids plus the root's slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // bindings holds the layout's views, indexed as in viewIds (0 is the root)
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AutoInsetView) bindings[1], (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[3], (CommonUserWalletView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding(root) find this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block, so the lock is not held while
        // the library schedules the rebind.
        requestRebind();
    }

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
        // Always false: the local field count passed to super is 0, so there are no observed
        // fields whose change could need a rebind.
        return false;
    }
}
