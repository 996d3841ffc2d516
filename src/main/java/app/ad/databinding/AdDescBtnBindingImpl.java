/*
 * Binds an inflated ad layout with a button, close button, description, logo, title and container,
 * and no data variables. The public constructor collects the views by id through mapBindings. The
 * private constructor passes them to AbstractAdButtonBinding and keeps the root ConstraintLayout
 * itself. A single dirty flag, guarded by the instance lock, is the only binding state:
 * invalidateAll raises it and executeBindings lowers it.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.core.ChannelType;

public class AdDescBtnBindingImpl extends AbstractAdButtonBinding {
    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ChannelType.container_layout, 1);
        viewIdIndex.put(ChannelType.ad_title_tv, 2);
        viewIdIndex.put(ChannelType.ad_btn, 3);
        viewIdIndex.put(ChannelType.ad_desc_tv, 4);
        viewIdIndex.put(ChannelType.ad_logo_iv, 5);
        viewIdIndex.put(ChannelType.ad_close_iv, 6);
    }

    /**
     * Begins at -1 so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public AdDescBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    private AdDescBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0

                , (Button) bindings[3], (ImageButton) bindings[6], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2], (FrameLayout) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        // Removes the layout's binding tag from the root once mapBindings has read it.
        rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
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
            dirtyFlags = 1;
        }
        // Schedules the rebind instead of running executeBindings synchronously.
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
