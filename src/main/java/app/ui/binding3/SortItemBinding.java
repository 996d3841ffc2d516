/*
 * Binds a sort option row made of an icon and a name inside a LinearLayout root, and gives both
 * views to IconTextBinding. It declares no variables and observes nothing, so a rebind pass only
 * resets mDirtyFlags.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cleanup.holder.ResourceIds;
import app.layout.databinding.IconTextBinding;

public class SortItemBinding  extends IconTextBinding {

public long mDirtyFlags = -1L;
public final LinearLayout mRootView;

public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
        sViewsWithIds.put(ResourceIds.sort_icon, 1);
        sViewsWithIds.put(ResourceIds.sort_name, 2);
        }

public SortItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: the root at 0, sort_icon at 1 and sort_name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        }

// bindings holds the views found by mapBindings, indexed as in sViewsWithIds
private SortItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The icon goes first and the name second, to match the parent constructor's parameter order.
super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );

        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
        }


        @Override
        public boolean hasPendingBindings() {
synchronized (this) {
        // This stays true from construction until the first executeBindings, because invalidateAll
        // leaves 0x1 set.
        if (mDirtyFlags != 0) {
        return true;
        }
        }


        return false;
        }

        @Override
        public void executeBindings() {
synchronized (this) {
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
        return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller that the variable was not set.
        return false;
        }

}
