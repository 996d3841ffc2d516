/*
 * Wraps an inflated layout whose root is a ConstraintLayout, finding its views once and handing
 * them to FrameLayoutBinding. The public constructor runs mapBindings to fill a five-slot array,
 * and the private one casts each slot and registers this object on the root view. With no
 * variables or observed fields, a binding pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.R;

public class ActivityLauncher extends FrameLayoutBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so ids start at 1 and the
     * size given to mapBindings (5) must exceed the largest slot (4).
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.touch_outside, 1);
        SPARSE_VIEW_IDS.put(R.id.ad_layout, 2);
        SPARSE_VIEW_IDS.put(R.id.loading_layout, 3);
        SPARSE_VIEW_IDS.put(R.id.loading_pb, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ActivityLauncher(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private ActivityLauncher(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[3],
                (ProgressBar) bindings[4], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under the data binding tag lets a later lookup on the root view
        // return this instance instead of binding the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a pass; hasPendingBindings stays true until
        // executeBindings writes 0.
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
