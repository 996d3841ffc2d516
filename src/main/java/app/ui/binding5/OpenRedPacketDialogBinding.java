/*
 * Binds a layout of five id'd views plus a root, with no variables or observed fields. mapBindings
 * fills a 6-slot array from the id table. Unlike its sibling bindings, this class keeps no root
 * field of its own and passes slot 0 to BaseTitleBarBinding along with the other views. It then
 * tags the root and schedules a rebind that only clears dirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;

public class OpenRedPacketDialogBinding extends BaseTitleBarBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.openRedPacketMainIv, 1);
        VIEW_IDS.put(R.id.openRedPacketAwardMoneyTv, 2);
        VIEW_IDS.put(R.id.openRedPacketBtn, 3);
        VIEW_IDS.put(R.id.openRedPacketTv, 4);
        VIEW_IDS.put(R.id.openRedPacketCloseIv, 5);
    }
    public long dirtyFlags = -1;

    public OpenRedPacketDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private OpenRedPacketDialogBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot 0 is passed fifth as the ConstraintLayout; slots 2, 3, 5 and 1 precede it and slot
        // 4 follows, matching the superclass's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (com.mc.cpyr.lib_common.widgets.CountDownCloseView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // rootLayout is not declared in this class, so this resolves to an inherited field, which
        // must already be set by the superclass constructor or this call throws
        // NullPointerException.
        this.rootLayout.setTag(null);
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
