/*
 * Binds one image view and one text view inside a constraint layout, with no variables and no
 * observed fields. Construction maps the views, passes both children up, clears the root's tag,
 * tags the root view with this binding and invalidates. After that, hasPendingBindings stays true
 * until executeBindings resets the flag to 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.generated.IdRes;

public class ItemIconTextBinding extends IconTextBindingBase {

    /**
     * Slot 1 holds the image view and slot 2 the text view. With the root in slot 0, the array
     * size is 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.item_iv, 1);
        sViewsWithIds.put(IdRes.item_tv, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemIconTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ItemIconTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        // Called last so rootLayout and the base fields exist before a rebind is requested.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that the variable id was not taken; every id is refused here.
        return false;
    }
}
