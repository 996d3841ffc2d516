/*
 * Concrete binding for a ConstraintLayout root holding one image view. The public constructor maps
 * the views once and the private one wires them. dirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, always under synchronized(this).
 */
package app.ui.databinding.adpic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.ViewIds;

public class AdPicBindingImpl extends AdPicBindingBase  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 1 of the mapped bindings array holds the view with this id, and slot 0 holds the
        // root.
        viewIds.put(ViewIds.ad_pic, 1);
    }
    public final ConstraintLayout rootLayout;
    // -1 marks every binding as dirty until the first invalidation
    public long dirtyFlags = -1L;

    public AdPicBindingImpl(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 2
                , null, viewIds));
    }

    // Receives the views mapped once by the public constructor
    private AdPicBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0, (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root under the library's dataBinding id lets the library find this binding
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to zero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
