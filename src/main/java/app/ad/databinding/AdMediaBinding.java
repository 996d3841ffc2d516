/*
 * Binds the largest ad layout, with media, logo, title, desc, btn_action_tip, btn_negative, btn
 * and close views, to AdFullBinding's fields. A mapBindings pass fills nine slots, and the private
 * constructor casts eight of them into the superclass and keeps slot 0 as rootLayout. It then
 * registers itself on the root and marks itself dirty.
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
import androidx.databinding.DataBindingComponent;

import ads.databinding.mapper.AdIds;

public class AdMediaBinding extends AdFullBinding {
    /**
     * The eight ids take slots 1 to 8; slot 0 is kept for the root.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

    // view id -> index in the mapped bindings array
    static {
        VIEW_ID_MAP.put(AdIds.media, 1);
        VIEW_ID_MAP.put(AdIds.logo, 2);
        VIEW_ID_MAP.put(AdIds.title, 3);
        VIEW_ID_MAP.put(AdIds.desc, 4);
        VIEW_ID_MAP.put(AdIds.btn_action_tip, 5);
        VIEW_ID_MAP.put(AdIds.btn_negative, 6);
        VIEW_ID_MAP.put(AdIds.btn, 7);
        VIEW_ID_MAP.put(AdIds.ad_close_iv, 8);
    }

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AdMediaBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    private AdMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows AdFullBinding's constructor parameters, not slot order; the superclass
        // keeps each argument by position, so reordering here changes which field gets which view.
        super(bindingComponent, root, 0, (ImageButton) bindings[8]
                , (Button) bindings[7],
                (TextView) bindings[5],

                (Button) bindings[6],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (FrameLayout) bindings[1],
                (TextView) bindings[3]);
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
        // requestRebind only schedules executeBindings, so the flag stays 1 until that pass clears
        // it.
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
