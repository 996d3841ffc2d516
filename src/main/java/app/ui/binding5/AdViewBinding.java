/*
 * Binds a layout with five id'd views plus a root to typed view references and declares no data
 * variables. The static id table tells mapBindings which slot each view lands in. The constructor
 * hands those slots to the superclass, then marks the binding dirty. Each later rebind only clears
 * dirtyFlags, so executeBindings writes no view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public class AdViewBinding extends ImageTextBaseBinding {

    /**
     * Maps each R.id to its slot in the array mapBindings returns; slot 0 is left for the root
     * layout, so five ids need an array of size 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.container_layout, 1);
        VIEW_IDS.put(R.id.ad_close_iv, 2);
        VIEW_IDS.put(R.id.ad_title_tv, 3);
        VIEW_IDS.put(R.id.ad_desc_tv, 4);
        VIEW_IDS.put(R.id.ad_logo_iv, 5);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the binding reads as pending even before invalidateAll
     * narrows it to 0x1.
     */
    public long dirtyFlags = -1;

    public AdViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private AdViewBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
