/*
 * Binds a dialog layout with a title, body text and two button TextViews, all found by id under a
 * ConstraintLayout root and passed up to TextViewsBinding. No variables are accepted and no fields
 * are observed, so the dirty flags only track whether the initial, empty binding pass has run.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cleanup.holder.ResourceIds;

public class DialogBinding  extends TextViewsBinding {

public long mDirtyFlags = -1L;
public final ConstraintLayout mRootView;

public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
        sViewsWithIds.put(ResourceIds.title, 1);
        sViewsWithIds.put(ResourceIds.content, 2);
        sViewsWithIds.put(ResourceIds.negative_btn, 3);
        sViewsWithIds.put(ResourceIds.positive_btn, 4);
        }

public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are filled: the root at 0 and the four ids above at 1 to 4; for example,
        // negative_btn lands at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
        }

// bindings holds the views found by mapBindings, indexed as in sViewsWithIds
private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The order follows the TextViewsBinding parameters (content, negative, positive, title) rather
// than the index order, so the title comes last as bindings[1].
super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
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
        public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout declares none, and the false result
        // tells the caller nothing was set.
        return false;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

}
