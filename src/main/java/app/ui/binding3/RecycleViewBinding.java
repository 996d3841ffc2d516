package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.holder.ResourceIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

/**
 * Binds a layout whose LinearLayout root holds one RecyclerView. No data is bound.
 */
public class RecycleViewBinding extends RecyclerHolderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    
    // Slot of each view id in the array of mapped views.
    static {
        sViewsWithIds.put(ResourceIds.recycle_view, 1);
    }

    public RecycleViewBinding(ooOO0 bindingComponent,  View root) {
        // Size 2: slot 0 is the root LinearLayout and slot 1 is the list.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecycleViewBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The superclass stores slot 0 as containerLayout, so its tag is cleared through that
        // field.
        this.containerLayout.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        // Sets the flags to 1 and hands over, so a new binding starts pending.
        o0OOO0oo();
    }
    // Pending while any dirty flag is set.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Nothing is bound here, so this only clears the dirty flags.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Marks the binding dirty, then hands over to the base class.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        ooOoo00();
    }
    // No observed fields.
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
