/*
 * Binds a task card: a CardView root holding a title, a description and a RecyclerView, passed up
 * to AbstractRecyclerPairBinding. The public constructor builds a four-slot array through
 * mapBindings and the id map, and the private constructor casts the slots, tags the root and calls
 * invalidateAll. Nothing is observed and no values are written, so mDirtyFlags only tracks that a
 * rebind was requested.
 */
package app.ui.binding2;

import android.view.View;

import app.ui.screens.R;
import app.ui.text2.AutoSizeTextView;

public class TaskCardBinding extends AbstractRecyclerPairBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the title, description and list; slot 0 is the CardView root, which
        // gives the array size of four.
        sViewsWithIds.put(R.id.task_title_tv, 1);
        sViewsWithIds.put(R.id.task_desc_tv, 2);
        sViewsWithIds.put(R.id.task_recycler, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.cardview.widget.CardView cardView;

    public TaskCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TaskCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as description (2), list (3), then title (1), the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 0
            , (AutoSizeTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (AutoSizeTextView) bindings[1]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores this binding on the root view under the dataBinding key so it can be found from
        // that view.
        root.setTag(support.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
