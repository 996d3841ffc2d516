/*
 * Binds the money-task dialog layout without any observable data. The constructor looks up the
 * dialog's views, hands them to BaseWalletBinding, tags the root view with this binding and marks
 * it dirty. executeBindings only clears the dirty flags, so a rebind writes nothing to the views
 * and the flags serve only to answer hasPendingBindings.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvedor.ZenveDorView;
import app.ui.core.main.ViewIds;
import androidx.databinding.DataBindingComponent;

public class MoneyTaskDialogBinding extends BaseWalletBinding {

    /**
     * Maps each dialog view id to the slot where mapBindings places that view; slot 0 is left for
     * the root layout, which is why the constructor asks for eight slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.dialog_money_task_root, 1);
        viewIdMap.put(ViewIds.dialog_money_task_content_tv, 2);
        viewIdMap.put(ViewIds.dialog_money_task_await_tv, 3);
        viewIdMap.put(ViewIds.dialog_money_task_progress_layout, 4);
        viewIdMap.put(ViewIds.dialog_money_task_tip_tv, 5);
        viewIdMap.put(ViewIds.dialog_money_task_btn, 6);
        viewIdMap.put(ViewIds.dialog_close_iv, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true before the first bind;
     * invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public MoneyTaskDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, viewIdMap));
    }

    private MoneyTaskDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (AppCompatImageButton) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatButton) bindings[6],
                (AppCompatTextView) bindings[2],
                (ZenveDorView) bindings[4],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 注意这里把Tag给加上
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change is ever handled here.
        return false;
    }
}
