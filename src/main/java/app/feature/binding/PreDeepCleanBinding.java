/*
 * Binds an ImageView, two TextViews and a Button inside a root ConstraintLayout, handing all of
 * them to ButtonBaseBinding. One lookup through oooo0o0o fills the view array. Nothing is bound,
 * so the dirty flag only moves between 0x1 and zero.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle3.ResourceIds;

public class PreDeepCleanBinding extends ButtonBaseBinding  {

    /**
     * Four ids fill slots 1 to 4: image, title, description and button. Slot 0 is unmapped and
     * becomes the ConstraintLayout argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.pre_iv, 1);
        sViewsWithIds.put(ResourceIds.pre_title_tv, 2);
        sViewsWithIds.put(ResourceIds.pre_desc_tv, 3);
        sViewsWithIds.put(ResourceIds.pre_deep_clean_btn, 4);
    }
    public long dirtyFlags = -1L;

    public PreDeepCleanBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Size 5 holds slots 0 to 4.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the superclass
    private PreDeepCleanBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
        this.actionConstraintLayou.setTag(null);
        // Ties the binding to root under the dataBinding key before o0OOO0oo schedules the first
        // pass.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observed fields
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Every local field id falls to the default, so no change is ever reported and no flag is
        // set from here.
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
