/*
 * Binds a layout whose ConstraintLayout root holds a tip TextView, a RelativeLayout count row with
 * a count TextView and an ImageView, a RecyclerView, and an empty-state LinearLayout with its own
 * TextView, and passes those views to ListBinding. The public constructor builds an eight-slot
 * view array using sViewsWithIds, and the private one casts each slot, tags the root and marks
 * everything dirty. The dirty state is one long guarded by this object's lock: o0OOO0oo sets it,
 * o0OOO0oO clears it and o00oOooO tests it.
 */
package app.databinding.layout;

import app.ui.list.ResourceIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.ooOO0;

public class CleanListBinding extends ListBinding {

    /**
     * Slot numbers here must match the indices cast in the private constructor, and slot 0 is kept
     * for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds.put(ResourceIds.tip, 1);
        sViewsWithIds.put(ResourceIds.count_layout, 2);
        sViewsWithIds.put(ResourceIds.count, 3);
        sViewsWithIds.put(ResourceIds.checkbox_all, 4);
        sViewsWithIds.put(ResourceIds.recycle_list, 5);
        sViewsWithIds.put(ResourceIds.empty_view, 6);
        sViewsWithIds.put(ResourceIds.empty_tip, 7);
    }

    public long mDirtyFlags;

    public final ConstraintLayout rootLayout;


    public CleanListBinding(ooOO0 bindingComponent, View root) {
        // Eight slots cover the root at index 0 plus the seven mapped ids at indices 1 to 7.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8, null, sViewsWithIds));
    }



    private CleanListBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4]
                , (TextView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[7]
                , (LinearLayout) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[1]);
        // -1L sets every bit, so the binding starts dirty, and the o0OOO0oo call below then
        // narrows it to 1L.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding can be read back from the root view with getTag on the same key.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        this.o0OOO0oo();
    }

    // Marks the bindings dirty and requests a rebind
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.ooOoo00();
    }

    // True while any dirty flag is set
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for every field id and object, leaving mDirtyFlags untouched.
     */
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags
    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
