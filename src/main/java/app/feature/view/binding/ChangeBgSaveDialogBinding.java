/*
 * Binds a dialog layout of four slots, the root and three buttons found by id, with no includes
 * and no observed fields. Its only state is one dirty bit: invalidateAll sets it and calls
 * Oo00oO(), executeBindings clears it, and hasPendingBindings reports it.
 */
package app.feature.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.background.ui.main.ChangeBgIds;
import oOoOOOo.oooo00o.oooOOO0O_2;
import oOoOOOo.oooo00o.oOoOOOo.o000ooO0;

public class ChangeBgSaveDialogBinding extends ChangeBgPartBinding {
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1, btn_cancel, reaches the superclass as a TextView, while slots 2 and 3 are passed
        // as Buttons.
        VIEW_IDS.put(ChangeBgIds.btn_cancel, 1);
        VIEW_IDS.put(ChangeBgIds.btn_save_picture, 2);
        VIEW_IDS.put(ChangeBgIds.btn_input_picture, 3);
    }

    public long dirtyFlags = -1L;

    public ChangeBgSaveDialogBinding(oooOOO0O_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ChangeBgSaveDialogBinding(oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // The buttons are passed out of slot order: slot 3 (btn_input_picture) comes before slot 2
        // (btn_save_picture). Swapping them here would swap the two buttons in the superclass.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[3], (Button) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o000ooO0.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        Oo00oO();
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
}
