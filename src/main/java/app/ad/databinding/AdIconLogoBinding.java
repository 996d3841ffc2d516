/*
 * Binds an ad view made of an icon, title, logo and close control. The public constructor gathers
 * the views with a single mapBindings pass, and the private one hands the typed slots to its
 * superclass and registers itself on the root. A dirty flag records whether a rebind is due, and
 * executeBindings simply clears it.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ads.databinding.mapper.AdIds;

public class AdIconLogoBinding extends AbstractAdIconBinding {
    /**
     * One slot per view id; slot 0 belongs to the root ConstraintLayout, hence ids from 1 to 4.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        VIEW_ID_MAP.put(AdIds.ad_icon_iv, 1);
        VIEW_ID_MAP.put(AdIds.ad_title_tv, 2);
        VIEW_ID_MAP.put(AdIds.ad_logo_iv, 3);
        VIEW_ID_MAP.put(AdIds.ad_close_iv, 4);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AdIconLogoBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private AdIconLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // A local field count of 0 means nothing is observed, so every change reports that no
        // rebind is needed.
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
        // No variable is handled here, so any id returns false.
        return false;
    }
}
