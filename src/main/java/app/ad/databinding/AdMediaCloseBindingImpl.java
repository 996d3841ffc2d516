/*
 * Binds an ad layout with the same five ids, in the same slots, as AdMediaBindingImpl: media
 * frame, logo, title, button text and close button. The public constructor maps the views by id.
 * The private one passes them to AdFrameBinding and keeps the root ConstraintLayout. A single
 * dirty flag, read and written under the instance lock, is the only binding state, since the
 * layout declares no variables.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.core.ChannelType;
import ui.image.RecyclingImageView;

public class AdMediaCloseBindingImpl extends AdFrameBinding {
    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ChannelType.media, 1);
        viewIdIndex.put(ChannelType.logo, 2);
        viewIdIndex.put(ChannelType.title, 3);
        viewIdIndex.put(ChannelType.btn, 4);
        viewIdIndex.put(ChannelType.ad_close_iv, 5);
    }

    /**
     * Starts at -1 so the binding counts as pending from the moment it exists.
     */
    public long dirtyFlags = -1;

    public AdMediaCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private AdMediaCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0

                , (ImageButton) bindings[5], (TextView) bindings[4], (RecyclingImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[3]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        // Clears the binding tag the layout put on the root, now that mapping is done.
        rootLayout.setTag(null);
        // Registers the binding on its root view for DataBindingUtil.getBinding.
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
        // Schedules executeBindings for a later frame instead of binding immediately.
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
