/*
 * Concrete ResultListBinding for the task list layout. mapBindings puts the root and four
 * id-tagged views (title, divider, content and recycler) into a five-slot array, and the
 * constructor forwards all five to the parent. Because the layout declares no variables, its
 * binding work reduces to setting and clearing dirtyFlags.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.main.feature.R;

public class TaskItemBinding extends ResultListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // task_title_tv goes to slot 1, task_divider_iv to 2, task_content_tv to 3 and
        // task_recycler to 4, and the root takes 0: five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_title_tv, 1);
        sViewsWithIds.put(R.id.task_divider_iv, 2);
        sViewsWithIds.put(R.id.task_content_tv, 3);
        sViewsWithIds.put(R.id.task_recycler, 4);
    }

    public long dirtyFlags = -1;

    public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, the root at index 0
    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Forwarded in the parent's parameter order: root (0), content (3), divider (2),
            // recycler (4), title (1). Title and content are both TextViews, so swapping slots 1
            // and 3 still compiles but binds the wrong text.
            super(bindingComponent, root, 0

            , (ConstraintLayout) bindings[0]

            ,(TextView) bindings[3]

            ,(ImageView) bindings[2]

            ,(RecyclerView) bindings[4]

            ,(TextView) bindings[1]
            );
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so hasPendingBindings returns true until the scheduled
        // executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
