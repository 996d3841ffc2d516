/*
 * Binds a layout whose root is itself the RecyclerView. mapBindings is asked for one slot with no
 * id map, and slot 0 is cast and passed to RecyclerBinding as listView. The constructor clears the
 * view's tag, attaches the binding to the root and invalidates it. With no variables, the rest
 * only tracks pending state.
 */
package app.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBindingImpl extends RecyclerBinding {

    public long dirtyFlags = -1;

    public RecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 always holds the root, so here the list and the root are the same view.
        super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.listView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
