/*
 * Holds the views of a selectable list screen with a top row, a select-all checkbox, a
 * RecyclerView and an empty state. oooo0o0o fills an array by the slots in sViewsWithIds: slots 1
 * to 7 go to ListItemBaseBinding and slot 0 becomes rootLayout3. No values are bound, so the flag
 * methods only track whether a refresh is pending.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cleanup.holder.ResourceIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class SelectableListBinding extends ListItemBaseBinding {

    /**
     * Starts at -1, all bits set, so the binding reads as pending from construction, and the
     * constructor's o0OOO0oo call sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout3;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Slot of each view id in the array of mapped views.
    static {
        sViewsWithIds.put(ResourceIds.top_ll, 1);
        sViewsWithIds.put(ResourceIds.selected_num, 2);
        sViewsWithIds.put(ResourceIds.checkbox_all, 3);
        sViewsWithIds.put(ResourceIds.recycle_view, 4);
        sViewsWithIds.put(ResourceIds.empty_view, 5);
        sViewsWithIds.put(ResourceIds.empty_icon, 6);
        sViewsWithIds.put(ResourceIds.empty_tip, 7);
    }

    public SelectableListBinding(ooOO0 bindingComponent,  View root) {
        // Eight slots: slot 0 for rootLayout3 plus the seven mapped ids.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SelectableListBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Superclass order is slots 3, 6, 7, 5, 4, 2, 1: checkbox_all, empty_icon, empty_tip,
        // empty_view, recycle_view, selected_num, top_ll.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Stores this binding on root under the oO0OOOO0.dataBinding key.
        root.setTag(oO0OOOO0.dataBinding, this);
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
