/*
 * Binds a home-screen layout with a ConstraintLayout root and one id-mapped child, a RecyclerView.
 * The public constructor has the superclass helper fill a two-slot array from the root, using
 * sViewsWithIds to place the recycler view. The private constructor casts the slots, stores this
 * binding on the root and forces a first rebind. mDirtyFlags is guarded by this object's lock: it
 * starts with all bits set, becomes 0x1 after o0OOO0oo and 0 after o0OOO0oO.
 */
package app.camera.databinding;

import android.view.View;

import app.magic.component.ViewIds;

public class CameraHomeBinding extends AnimFragmentContract {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler maps to slot 1 because slot 0 holds the root, which is why the array size
        // passed below is 2.
        sViewsWithIds.put(ViewIds.magic_camera_home_recycle_view, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CameraHomeBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The helper's result array feeds the private constructor, which casts bindings[0] and
        // bindings[1].
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CameraHomeBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can later be
        // found from the view.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the rebind request is not made while this
        // binding's lock is held.
        ooOoo00();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout observes no fields.
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags; this layout has no expressions to evaluate.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
