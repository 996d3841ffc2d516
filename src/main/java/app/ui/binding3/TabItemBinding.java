/*
 * Binds a tab entry made of a name TextView and an expand ImageView inside a LinearLayout root,
 * sharing the IconTextBinding base with the sort row. Since nothing is data-bound, the dirty-flag
 * cycle only records whether the first pass has run.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cleanup.holder.ResourceIds;

public class TabItemBinding  extends IconTextBinding {

public long mDirtyFlags = -1L;
public final LinearLayout mRootView;

public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
        sViewsWithIds.put(ResourceIds.tab_name, 1);
        sViewsWithIds.put(ResourceIds.expand_icon, 2);
        }

public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are filled: the root at 0, tab_name at 1 and expand_icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        }

// bindings holds the views found by mapBindings, indexed as in sViewsWithIds
private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The image at index 2 is passed first and the name at index 1 second, the reverse of the id
// order, to fit the base constructor.
super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );

        this.mRootView = (android.widget.LinearLayout) bindings[0];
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
// Holding the lock keeps this reset from interleaving with a write from invalidateAll on another
// thread.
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

}
