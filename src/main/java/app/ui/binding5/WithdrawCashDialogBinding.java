/*
 * Binds a layout of six id'd views plus a root, with no variables or observed fields. mapBindings
 * fills a 7-slot array by the id table. The private constructor casts the slots into
 * BaseRedPacketDialogBinding's parameter order, stores slot 0 as rootLayout, tags the root with
 * this binding and calls invalidateAll. executeBindings then only resets dirtyFlags to 0.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public class WithdrawCashDialogBinding extends BaseRedPacketDialogBinding {

    /**
     * Here the tip text takes slot 3 and the progress layout slot 4, so the constructor's slot
     * indexes must change together with this table.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.dialog_withdraw_cash_root, 1);
        VIEW_IDS.put(R.id.dialog_withdraw_cash_content_tv, 2);
        VIEW_IDS.put(R.id.dialog_withdraw_cash_tip_tv, 3);
        VIEW_IDS.put(R.id.dialog_withdraw_cash_progress_layout, 4);
        VIEW_IDS.put(R.id.dialog_withdraw_cash_btn, 5);
        VIEW_IDS.put(R.id.dialog_close_iv, 6);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x1, so hasPendingBindings stays
     * true until executeBindings has run.
     */
    public long dirtyFlags = -1;

    public WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private WithdrawCashDialogBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Arguments go in superclass parameter order, not slot order. bindings[6] (the close view)
        // comes first, and bindings[4] is passed as the ZenveDorView.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (app.zenvedor.ZenveDorView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flag under the instance lock, then requestRebind schedules executeBindings, which
     * clears it.
     */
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
