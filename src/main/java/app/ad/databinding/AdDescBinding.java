/*
 * Concrete binding for a compact ad view with a container, description, title and close button.
 * The public constructor maps the view tree once, and the private one casts the found views into
 * the superclass. The dirty-flag methods only track whether a rebind is pending, because
 * executeBindings writes nothing to the views.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ads.databinding.mapper.AdIds;

public class AdDescBinding extends AbstractAdCompactBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
     * start at 1.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        VIEW_ID_MAP.put(AdIds.container_layout, 1);
        VIEW_ID_MAP.put(AdIds.ad_desc_tv, 2);
        VIEW_ID_MAP.put(AdIds.ad_title_tv, 3);
        VIEW_ID_MAP.put(AdIds.ad_close_iv, 4);
    }

    /**
     * Starts at -1, with every bit set, so a new binding counts as pending; invalidateAll sets it
     * to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AdDescBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private AdDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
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
