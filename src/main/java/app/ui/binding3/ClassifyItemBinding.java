/*
 * Binds an item layout whose ConstraintLayout root holds two TextViews and an ImageView, looking
 * each one up once through sViewsWithIds and handing them to ItemTextBinding. The binding declares
 * no variables and observes no fields, so its dirty-flag cycle only records that a first pass is
 * due: invalidateAll marks it, requestRebind schedules the pass, and executeBindings clears the
 * mark without writing to any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cleanup.holder.ResourceIds;

public class ClassifyItemBinding  extends ItemTextBinding {

/**
 * Starts with every bit set, so the binding reads as pending even before the constructor's
 * invalidateAll replaces the value with 0x1.
 */
public long mDirtyFlags = -1L;
public final ConstraintLayout mRootView;

public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
        sViewsWithIds.put(ResourceIds.classify_name, 1);
        sViewsWithIds.put(ResourceIds.icon_check, 2);
        sViewsWithIds.put(ResourceIds.classify_desc, 3);
        }

public ClassifyItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are filled: index 0 is the root, and indexes 1 to 3 come from the ids
        // registered above, so classify_desc lands at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }

// bindings holds the views found by mapBindings, indexed as in sViewsWithIds
private ClassifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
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
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

}
