/*
 * Wraps an inflated agreement dialog layout and passes its title, body text, barrier and agree and
 * disagree buttons to the parent binding. View ids map to slots in a six-slot array with the root
 * layout in slot 0. No fields are observed, so rebinding only sets and clears a dirty mask under
 * this object's lock.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feature.ui.ViewIds;
import lib.databinding.DataBindingComponent;
import lib.databinding.library.BindingTags;

public class AgreementDialogBinding extends LotteryDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind mask guarded by synchronized(this); it starts with every bit set,
     * invalidateAll sets it to 2, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.text2, 2);
        sViewsWithIds.put(ViewIds.content_bottom, 3);
        sViewsWithIds.put(ViewIds.agree, 4);
        sViewsWithIds.put(ViewIds.disagree, 5);
    }

    public AgreementDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index: 4 agree, 3 barrier, 5 disagree, 2 body text, 1 title.
        super(bindingComponent, root, 0, (Button) bindings[4], (Barrier) bindings[3], (Button) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only clears the pending mask.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Queues a binding pass after the mask is set outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

}
