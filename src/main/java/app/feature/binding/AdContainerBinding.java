/*
 * Wraps a layout with a FrameLayout and an ImageView, handing both to FrameImageBinding and
 * keeping the root ConstraintLayout here. The views are found once by oooo0o0o using
 * sViewsWithIds. No data is bound, so after construction the dirty flag only goes from 0x1 to
 * zero.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle3.ResourceIds;

public class AdContainerBinding extends FrameImageBinding  {

    /**
     * Gives each view id its slot in the lookup array: ad_container goes to slot 1 and close to
     * slot 2, while unmapped slot 0 is read as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ad_container, 1);
        sViewsWithIds.put(ResourceIds.close, 2);
    }
    /**
     * Starts with all bits set, but the constructor's o0OOO0oo call replaces it with 0x1 straight
     * away.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public AdContainerBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Size 3 is one more than the highest mapped slot, 2, so every mapped view fits.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the superclass
    private AdContainerBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
