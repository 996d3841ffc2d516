/*
 * Binds an item layout with a text view and an ad container. Views found in a three-slot array go
 * to the superclass, except the root ConstraintLayout, which is kept here. Dirty state follows the
 * same lock-guarded flag cycle as the other item bindings.
 */
package app.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ui.main.R;

public class ItemTvAdBinding extends BaseFrameBinding {

    // Maps view ids to their slot in the bindings array
    public static final SparseIntArray idViewMap;
    public long mDirtyFlags = -1L;
    /**
     * Held in this class because the superclass constructor receives only the FrameLayout and the
     * TextView.
     */
    public final ConstraintLayout rootLayout;
    static {
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.item_tv, 1);
        idViewMap.put(R.id.item_ad_layout, 2);
    }

    public ItemTvAdBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 3, null, idViewMap));
    }

    private ItemTvAdBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 2 (item_ad_layout) is passed first and slot 1 (item_tv) second, the reverse of
        // their idViewMap order.
        super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean oOo00OO(
        int localFieldId, Object object, int fieldId) {
        // No local field ids are observed, so every change notification returns false.
        switch (localFieldId) {
            default: return false;
        }
    }
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        ooOoo00();
    }
}
