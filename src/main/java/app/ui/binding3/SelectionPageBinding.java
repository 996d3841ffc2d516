/*
 * Binds a selection page with a top bar holding a selected count and a select-all view, a
 * RecyclerView, save and delete TextViews, and an empty state with an icon and a tip. All of these
 * are found by id under a ConstraintLayout root and given to ListPanelBinding. The binding holds
 * no variables, so each pass only clears the dirty flags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cleanup.holder.ResourceIds;

public class SelectionPageBinding  extends ListPanelBinding {

public long mDirtyFlags = -1L;
public final ConstraintLayout mRootView;

public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
        sViewsWithIds.put(ResourceIds.top_ll, 1);
        sViewsWithIds.put(ResourceIds.selected_num, 2);
        sViewsWithIds.put(ResourceIds.checkbox_all, 3);
        sViewsWithIds.put(ResourceIds.recycle_view, 4);
        sViewsWithIds.put(ResourceIds.save, 5);
        sViewsWithIds.put(ResourceIds.delete, 6);
        sViewsWithIds.put(ResourceIds.empty_view, 7);
        sViewsWithIds.put(ResourceIds.empty_icon, 8);
        sViewsWithIds.put(ResourceIds.empty_tip, 9);
        }

public SelectionPageBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are filled: the root at 0 plus the nine ids above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
        }

// bindings holds the views found by mapBindings, indexed as in sViewsWithIds
private SelectionPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The arguments follow ListPanelBinding's parameter order, so the indexes jump around; for
// example, checkbox_all at 3 comes first and top_ll at 1 comes last.
super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        );

        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        }


        @Override
        public boolean hasPendingBindings() {
synchronized (this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }


        return false;
        }

        @Override
        public void executeBindings() {
synchronized (this) {
        // Clearing the flags to 0 is the whole pass: no view is written, so calling it again
        // changes nothing.
        mDirtyFlags = 0;
        }


        }

        @Override
        public void invalidateAll() {
synchronized (this) {
        mDirtyFlags = 0x1L;
        }
        requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the base class was given 0 local fields, so there
        // is never a change to accept.
        return false;
        }

}
