/*
 * Binds a constraint layout holding an image view and two text views, passing the three children
 * to the base class and keeping the root itself. Construction maps the views, clears the root's
 * tag, tags the root view with this binding and calls invalidateAll. onFieldChange reports nothing
 * and executeBindings touches no view, so the dirty flag only records that a rebind is owed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.generated.IdRes;

public class NotifyBinding extends TitleBindingBase {

    /**
     * Slots 1 to 3 take the image view and the two text views. Slot 0 is the root, hence the size
     * of 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.scenes_imageview7, 1);
        sViewsWithIds.put(IdRes.scenes_textview6, 2);
        sViewsWithIds.put(IdRes.openNotify_bt, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public NotifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 3's text view first, then the image view, then
        // slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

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

}
