/*
 * Binds a layout of six id'd views plus a root and declares no variables or observed fields. The
 * id table guides mapBindings into a 7-slot array. The private constructor casts the slots into
 * AbstractTipsBinding's parameter order, keeps slot 0 as rootLayout, registers itself on the root
 * view and schedules a first rebind, which only clears dirtyFlags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

public class LotteryRedPacketSuccessBinding extends AbstractTipsBinding {

    /**
     * Slots 1 to 6 match the ids below; slot 0 is reserved for the root, so mapBindings is asked
     * for 7 slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.lottery_red_packet_suc_iv, 1);
        VIEW_IDS.put(R.id.lottery_red_packet_suc_close_iv, 2);
        VIEW_IDS.put(R.id.lottery_red_packet_suc_num_tv, 3);
        VIEW_IDS.put(R.id.lottery_red_packet_suc_title, 4);
        VIEW_IDS.put(R.id.lottery_red_packet_suc_next_btn, 5);
        VIEW_IDS.put(R.id.red_packet_suc_my_gold_tv, 6);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public LotteryRedPacketSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private LotteryRedPacketSuccessBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Order follows the superclass parameters, not slot order: slot 2 goes first and slot 1
        // second, and slot 6 is cast to MySelfGoldView, so the view with that id in the layout
        // must be of that type or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[6]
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in the layout.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
