/*
 * Binds a share layout of five slots onto ChangeBgShareBaseBinding's fields: the root plus a tip
 * text, two buttons and an ad FrameLayout, all found by id. It observes nothing and holds one
 * dirty bit. invalidateAll sets the bit and calls Oo00oO(), executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.feature.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.background.ui.main.ChangeBgIds;
import oOoOOOo.oooo00o.oooOOO0O_2;
import oOoOOOo.oooo00o.oOoOOOo.o000ooO0;

public class ChangeBgShareBinding extends ChangeBgShareBaseBinding {
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot numbers decide the cast in the constructor. btn_go_on_edit at slot 2 becomes
        // goOnEditButton, btn_share_picture at slot 3 becomes sharePictureButton, and
        // change_bg_edit_ad at slot 4 becomes adContainer.
        VIEW_IDS.put(ChangeBgIds.tv_share_tip, 1);
        VIEW_IDS.put(ChangeBgIds.btn_go_on_edit, 2);
        VIEW_IDS.put(ChangeBgIds.btn_share_picture, 3);
        VIEW_IDS.put(ChangeBgIds.change_bg_edit_ad, 4);
    }

    /**
     * All bits are set at construction. invalidateAll then reduces the value to the single bit
     * 0x1.
     */
    public long dirtyFlags = -1L;

    public ChangeBgShareBinding(oooOOO0O_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ChangeBgShareBinding(oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // The TextView from slot 1 goes last, after the three views, following the superclass's
        // parameter order.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[1]);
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
