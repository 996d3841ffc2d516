/*
 * Concrete AdView binding for a layout with no variables and no id-mapped views, where the root
 * itself is the FrameLayout. Construction registers the binding on the root and sets dirtyFlags,
 * which executeBindings clears under the same lock that hasPendingBindings reads.
 */
package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FrameOnlyBinding extends AdView {

    public long dirtyFlags = -1;

    public FrameOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings gets size 1 and no id map, so the array holds only the root at slot 0,
            // cast to FrameLayout; a root of any other type throws ClassCastException.
            super(bindingComponent, root, 0

            , (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released; the scheduled rebind then runs executeBindings, which
        // resets dirtyFlags to 0.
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
