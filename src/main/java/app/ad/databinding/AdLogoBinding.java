/*
 * Binds an ad layout made of a root ConstraintLayout, a container, a logo image and a close
 * button. mapBindings fills four slots and all of them go to the superclass. This class adds only
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ads.databinding.mapper.AdIds;

public class AdLogoBinding extends AbstractAdLogoBinding {
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        // The container, logo and close views get slots 1 to 3; slot 0 is the root.
        VIEW_ID_MAP.put(AdIds.container_layout, 1);
        VIEW_ID_MAP.put(AdIds.logo_iv, 2);
        VIEW_ID_MAP.put(AdIds.ad_close_iv, 3);
    }

    /**
     * Starts at -1 so the binding stays pending until its first executeBindings.
     */
    public long mDirtyFlags = -1;

    public AdLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private AdLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the last argument; rootLayout, used below but not
        // declared here, comes from the superclass.
        super(bindingComponent, root, 0, (ImageButton) bindings[3]
                , (FrameLayout) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
