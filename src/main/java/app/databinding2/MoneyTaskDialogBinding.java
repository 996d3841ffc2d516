/*
 * Concrete binding for a money-task dialog layout: the public constructor looks up the root and
 * seven child views in one mapBindings pass and passes the children to the ConfigResponse
 * superclass. It keeps the root in rootLayout and tags the root view with this binding. The layout
 * has no variables, so binding work reduces to one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.ZenveDorLayout;

import com.app.main.ui.R;

public class MoneyTaskDialogBinding extends ConfigResponse {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.dialog_money_task_root, 1);
        viewIds.put(R.id.dialog_money_task_content_tv, 2);
        viewIds.put(R.id.dialog_money_task_await_tv, 3);
        viewIds.put(R.id.dialog_money_task_progress_layout, 4);
        viewIds.put(R.id.dialog_money_task_tip_tv, 5);
        viewIds.put(R.id.dialog_money_task_btn, 6);
        viewIds.put(R.id.dialog_close_iv, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    // dirty flags
    public long dirtyFlags = -1;

    public MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the seven ids in viewIds plus the root's slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // bindings holds the layout's views, indexed as in viewIds (0 is the root)
    private MoneyTaskDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is slots 7, 3, 6, 2, 4, 1, 5, not id order. Each cast must match
        // the view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[7], (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[6], (AppCompatTextView) bindings[2], (ZenveDorLayout) bindings[4],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        return false;
    }
}
