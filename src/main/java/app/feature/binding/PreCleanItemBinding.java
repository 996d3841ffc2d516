/*
 * Binds a card layout of TextViews, an ImageView, two CardViews and a Button, all passed to
 * ButtonCardBinding together with the root ConstraintLayout. The views come from one oooo0o0o
 * lookup. The layout has no bound data, so a pass does nothing but clear the dirty flag.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle3.ResourceIds;

public class PreCleanItemBinding extends ButtonCardBinding  {

    /**
     * Slots 1 to 7 are mapped by id. Slot 0 has no entry and is passed on as the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.pre_title_tv, 1);
        sViewsWithIds.put(ResourceIds.pre_icon_layout, 2);
        sViewsWithIds.put(ResourceIds.pre_icon_iv, 3);
        sViewsWithIds.put(ResourceIds.pre_size_layout, 4);
        sViewsWithIds.put(ResourceIds.pre_size_tv, 5);
        sViewsWithIds.put(ResourceIds.pre_desc_tv, 6);
        sViewsWithIds.put(ResourceIds.pre_clean_btn, 7);
    }
    /**
     * Once construction ends this is only ever 0x1, set by o0OOO0oo, or 0, after o0OOO0oO. The
     * initial -1 is overwritten inside the constructor.
     */
    public long dirtyFlags = -1L;

    public PreCleanItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // 8 is the array size, covering slots 0 through 7.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the superclass
    private PreCleanItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[3]
        , (CardView) bindings[2]
        , (CardView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    // whether a rebind is still pending
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            // True from construction until o0OOO0oO runs, because the constructor leaves 0x1 set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observed fields
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // nothing is bound, so only the dirty flags are cleared
    @Override
    public void o0OOO0oO(){
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
