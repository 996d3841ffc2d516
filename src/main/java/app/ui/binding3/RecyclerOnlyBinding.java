/*
 * Binds a layout whose root is itself a RecyclerView, with no view-id map. invalidateAll sets
 * dirtyFlags to 1 and requests a rebind, and executeBindings clears it, both under the instance
 * lock.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnlyBinding extends RecyclerBinding {
    public long dirtyFlags= -1L;

    public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id map, mapBindings fills only slot 0, the root. The root view must
        // therefore be a RecyclerView, or this cast throws.
        super(bindingComponent,root,0,
                (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
