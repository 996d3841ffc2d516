/*
 * Concrete binding for a layout with no variables. The constructor looks up the root and two
 * id-tagged views, hands them to AdCloseBaseBinding, registers itself on the root and marks itself
 * dirty. dirtyFlags, guarded by the instance lock, is its only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.main.feature.R;

public class AdLayoutBinding extends AdCloseBaseBinding {

    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 is the root, so ad_layout
     * lands in slot 1 and close in slot 2, which is why the size passed below is 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor lowers it to 1 before
     * construction ends.
     */
    public long dirtyFlags = -1;

    public AdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, the root at index 0
    private AdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The ad_layout view becomes frameLayout, close becomes closeView and the root becomes
            // adLayout.
            super(bindingComponent, root, 0

            , (FrameLayout) bindings[1]

            ,(ImageView) bindings[2]

            , (ConstraintLayout) bindings[0]
            );
        this.adLayout.setTag(null);
        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding(root)
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Reads under the lock that executeBindings writes under, so the 1 set by invalidateAll
        // reads as true until executeBindings stores 0.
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
