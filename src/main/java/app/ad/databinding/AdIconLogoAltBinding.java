/*
 * Concrete binding for an ad view with icon, title, logo and close views. One mapBindings pass
 * fills a five-slot array, and the private constructor casts its slots into the superclass. The
 * remaining methods keep only a dirty flag, since nothing is observed, no variables are accepted
 * and executeBindings sets no view values.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ads.databinding.mapper.AdIds;

public class AdIconLogoAltBinding extends AbstractAdImageBinding {
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    /**
     * A value of -1 marks every bit dirty at creation; executeBindings clears it to 0 and
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // view id -> index in the mapped bindings array
    static {
        VIEW_ID_MAP.put(AdIds.ad_icon_iv, 1);
        VIEW_ID_MAP.put(AdIds.ad_title_tv, 2);
        VIEW_ID_MAP.put(AdIds.ad_logo_iv, 3);
        VIEW_ID_MAP.put(AdIds.ad_close_iv, 4);
    }

    public AdIconLogoAltBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private AdIconLogoAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as close (4), icon (1), logo (3), title (2); the view at each of those
        // ids must be the ImageView or TextView it is cast to, or construction throws
        // ClassCastException.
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
        // This schedules executeBindings rather than running it now, so hasPendingBindings stays
        // true until that pass.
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
