/*
 * Binds an inflated ad layout that has no data variables. The public constructor collects the
 * layout's views by id into an array, and the private one hands them to AbstractAdDescBinding and
 * keeps the root ConstraintLayout. Rebinding reduces to a dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.core.ChannelType;

public class AdCloseBindingImpl extends AbstractAdDescBinding {
    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ChannelType.container_layout, 1);
        viewIdIndex.put(ChannelType.ad_close_iv, 2);
        viewIdIndex.put(ChannelType.ad_title_tv, 3);
        viewIdIndex.put(ChannelType.ad_desc_tv, 4);
        viewIdIndex.put(ChannelType.ad_logo_iv, 5);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll sets the flag to 1.
     */
    public long dirtyFlags = -1;

    public AdCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private AdCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0

                , (ImageView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (FrameLayout) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        // Drops the binding tag the layout left on the root now that mapping is done.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Any nonzero value marks the binding dirty; requestRebind then schedules
            // executeBindings for a later frame rather than running it now.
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
        return false;
    }
}
