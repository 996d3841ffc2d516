/*
 * Wraps an inflated splash-ad layout and passes its child views to the parent binding's fields.
 * The static table maps each view id to a slot index, and mapBindings fills a five-slot array with
 * the root layout in slot 0. The layout has no variables or observed fields, so the dirty-flag
 * cycle only sets and clears one bit.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feature.ui.ViewIds;
import androidx.databinding.DataBindingComponent;
import support.databinding.library.BindingTags;

public class AdSplashBinding extends BaseDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 4 go to the superclass, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind mask, read and written under synchronized(this); it starts with every bit
     * set, invalidateAll narrows it to 1, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.touch_outside, 1);
        sViewsWithIds.put(ViewIds.ad_layout, 2);
        sViewsWithIds.put(ViewIds.loading_layout, 3);
        sViewsWithIds.put(ViewIds.loading_pb, 4);
    }

    public AdSplashBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count: the root at 0 plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index: 2 is the ad layout, 3 the loading layout, 4 the progress bar
        // and 1 the outside-touch view; the 0 means no observed local fields.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (ProgressBar) bindings[4], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the BindingTags key so it can be looked up
        // from the view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only clears the mask, so hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a binding pass once the lock has been released.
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
        // With zero local fields registered, no change ever requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}
