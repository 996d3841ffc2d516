/*
 * Binds a layout of six id'd views plus a root and declares no variables or observed fields. The
 * id table places each view in a 7-slot array from mapBindings. The private constructor casts
 * those slots into ActionDialogBindingBase's parameter order, keeps slot 0 as rootLayout,
 * registers the binding on the root view and calls invalidateAll, whose rebind only clears
 * dirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public class UnRedPacketDialogBinding extends ActionDialogBindingBase {

    /**
     * dialog_close_iv gets slot 6 here; slot indexes are local to this table, so the same id in
     * another binding's table has no bearing on this one.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.dialog_un_red_packet_root, 1);
        VIEW_IDS.put(R.id.dialog_un_red_packet_content_tv, 2);
        VIEW_IDS.put(R.id.dialog_un_red_packet_progress_layout, 3);
        VIEW_IDS.put(R.id.dialog_un_red_packet_tip_tv, 4);
        VIEW_IDS.put(R.id.dialog_un_red_packet_btn, 5);
        VIEW_IDS.put(R.id.dialog_close_iv, 6);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public UnRedPacketDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private UnRedPacketDialogBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // In superclass order: the close button comes from slot 6, the button from slot 5 and the
        // content text from slot 2, then the ZenveDorView from slot 3, the ConstraintLayout from
        // slot 1 and the tip text from slot 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (app.zenvedor.ZenveDorView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
