/*
 * Binds the header layout, which has no variables or observed fields. Six child views are found
 * through sViewsWithIds and passed with the root to BaseConstraintBinding, which keeps the root as
 * rootLayout. The root is then untagged and the view is tagged with this binding. Rebinding only
 * toggles a dirty flag, which is set on construction and by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class HeaderBinding extends BaseConstraintBinding {

    public long dirtyFlags = -1L;
    /**
     * Created at its declaration, which runs before the static block below because static
     * initializers run in textual order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public HeaderBinding(DataBindingComponent component, View view) {
        // Seven slots: the root at 0 and six ids at 1 to 6. For example, headerMoney maps to 4, so
        // bindings[4] is passed as headerMoney.
        this(component, view, mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatButton) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // rootLayout is assigned by the superclass constructor, so it is non-null here.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the flag at 1 and queues a pass, so hasPendingBindings stays true until the pass
        // runs.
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
            // No expressions to evaluate, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        return false;
    }


    static {
        sViewsWithIds.put(app.ui.ViewIds.headerIv, 1);
        sViewsWithIds.put(app.ui.ViewIds.headerMyMoney, 2);
        sViewsWithIds.put(app.ui.ViewIds.headerMoneyUnit, 3);
        sViewsWithIds.put(app.ui.ViewIds.headerMoney, 4);
        sViewsWithIds.put(app.ui.ViewIds.headerCashWithdraw, 5);
        sViewsWithIds.put(app.ui.ViewIds.headerBtn, 6);
    }
}
