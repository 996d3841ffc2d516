/*
 * Binds an ad layout with icon, title, desc, btn and close views to the shared AdCommonBinding
 * fields. A single mapBindings pass fills six slots, and the private constructor casts five of
 * them into the superclass and keeps slot 0 as rootLayout. The other methods only track a dirty
 * flag.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ads.databinding.mapper.AdIds;

public class AdIconTitleBinding extends AdCommonBinding {
    /**
     * View id to slot index; the root takes slot 0, so the five ids use slots 1 to 5.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        VIEW_ID_MAP.put(AdIds.icon, 1);
        VIEW_ID_MAP.put(AdIds.title, 2);
        VIEW_ID_MAP.put(AdIds.desc, 3);
        VIEW_ID_MAP.put(AdIds.btn, 4);
        VIEW_ID_MAP.put(AdIds.ad_close_iv, 5);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AdIconTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private AdIconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its superclass parameter expects, so a view of another
        // class at that id throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageButton) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and asks for a rebind pass, which then clears it back to 0.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
