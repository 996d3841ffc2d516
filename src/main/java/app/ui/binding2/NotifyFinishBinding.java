/*
 * Binds a constraint layout holding an image view and a text view on top of IconTextBaseBinding.
 * That class receives the two views without keeping them, and this one stores only the root.
 * Construction maps the views, tags the root view with this binding and invalidates.
 * executeBindings then clears the flag, and setVariable and onFieldChange both refuse everything.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.generated.IdRes;

public class NotifyFinishBinding extends IconTextBaseBinding {

    /**
     * Slot 1 is the image view and slot 2 the text view. With the root at slot 0, mapBindings
     * needs 3 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.notify_finish_icon, 1);
        sViewsWithIds.put(IdRes.notify_finish_text, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public NotifyFinishBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NotifyFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        // Sets the flag to 1 after all fields are assigned, then requests a rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
