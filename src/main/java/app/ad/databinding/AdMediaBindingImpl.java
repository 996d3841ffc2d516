/*
 * Binds an ad layout made of a media frame, a logo shown in a RecyclingImageView, a title, a
 * button text and a close button, with no data variables. The public constructor collects the
 * views by id. The private one passes them to AdFrameBinding and keeps the root ConstraintLayout.
 * A dirty flag under the instance lock tracks pending work: invalidateAll sets it and
 * executeBindings clears it.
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

public class AdMediaBindingImpl extends AdFrameBinding {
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
     * Initial -1 keeps the binding pending until invalidateAll and the first executeBindings run.
     */
    public long dirtyFlags = -1;

    public AdMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private AdMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0

                , (ImageButton) bindings[5], (TextView) bindings[4], (RecyclingImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[3]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        // Removes the binding tag from the root after mapBindings has used it to place the root at
        // slot 0.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding retrieve this binding from the root view.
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
        // With no variables there is nothing to push into views, so clearing the flag is the whole
        // binding pass.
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
        return false;
    }
}
