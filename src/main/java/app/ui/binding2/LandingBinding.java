/*
 * Concrete binding whose layout has a root ConstraintLayout in slot 0 and one FrameLayout, found
 * by R.id.landing_content_news, in slot 1. It observes no fields, so oOo00OO always returns false.
 * A single dirtyFlags value drives pending state: the constructor ends in o0OOO0oo, which sets it
 * to 1 and calls ooOoo00, and o0OOO0oO resets it to 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.R;

public class LandingBinding extends EmptyFrameBindingBase {

    public static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.landing_content_news, 1);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public LandingBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Two slots are requested, index 0 for the root and index 1 from sViewIds, with no include
        // table.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 2, null, sViewIds));
    }
    private LandingBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1;

        }
        ooOoo00();
    }
    
}
