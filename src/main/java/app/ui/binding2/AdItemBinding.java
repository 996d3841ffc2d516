/*
 * Binds a layout whose root is a ConstraintLayout holding a FrameLayout and a TextView, and passes
 * those two views to FrameTextBinding. It has no variables or observed fields, so dirtyFlags only
 * tracks whether the first pass after construction is still pending. The constructor sets the flag
 * to 1, o00oOooO reports true while it is nonzero, and o0OOO0oO sets it to 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.IdRes;

public class AdItemBinding extends FrameTextBinding {
    /**
     * Maps view ids to slots in the array returned by oooo0o0o. Slot 0 has no entry here, yet the
     * constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor calls o0OOO0oo and narrows it to 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        sViewIds.put(IdRes.item_tv, 1);
        sViewIds.put(IdRes.item_ad_layout, 2);
    }

    public AdItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 3, null, sViewIds));
    }

    // Takes the views found in the layout so they can be passed to the base binding
    private AdItemBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Runs last, after every final field is assigned, so that ooOoo00 sees a fully built
        // binding.
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists and no change
        // notification can mark this binding dirty.
        return false;
    }
}
