/*
 * Concrete ButtonBarBinding for the lock screen layout. It maps six id-tagged views plus the root
 * into a seven-slot array, passes six of them up and keeps the root itself in rootLayout4. Because
 * the layout declares no variables, its only state is dirtyFlags, which invalidateAll sets during
 * construction and executeBindings clears.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.main.feature.R;

public class LockScreenBinding extends ButtonBarBinding {

    /**
     * Slots follow the put order, 1 to 6; with the root in slot 0 that gives the size of 7 passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lockToolbar, 1);
        sViewsWithIds.put(R.id.lockClose, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.lockBottomLyt, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.lockBtn, 6);
    }

    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout4;

    public LockScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the views found by mapBindings, the root at index 0
    private LockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the parent's parameter order, not slot order: container (3),
            // divider (5), lockBottomLyt (4), lockBtn (6), lockClose (2), lockToolbar (1). So
            // actionButton is lockBtn, closeButton is lockClose and the parent's rootLayout is
            // lockBottomLyt.
            super(bindingComponent, root, 0

            , (FrameLayout) bindings[3]

            ,(View) bindings[5]

            ,(ConstraintLayout) bindings[4]

            ,(AppCompatButton) bindings[6]

            ,(AppCompatImageButton) bindings[2]

            ,(ConstraintLayout) bindings[1]
            );
        // The actual root is kept here because the parent's rootLayout already holds
        // lockBottomLyt.
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
