/*
 * Binds the lottery red packet layout. The public constructor looks up four views by id through
 * mapBindings, and the private one passes them to BaseLottieBinding and keeps the root as
 * rootLayout. Pending work is tracked by one dirtyFlags value under this object's lock.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without binding any
 * value.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.R;

import com.airbnb.lottie.LottieAnimationView;

public class LotteryRedPacketBinding
extends BaseLottieBinding {
    /**
     * Gives each view id its slot in the bindings array; ids fill slots 1 to 4 and slot 0 is the
     * root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.lottery_red_packet_iv, 1);
        viewIdIndex.put(R.id.lottery_red_packet_tv, 2);
        viewIdIndex.put(R.id.lottery_red_packet_close_iv, 3);
        viewIdIndex.put(R.id.lottery_red_packet_open_btn, 4);
    }

    public LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root plus four ids, so lottery_red_packet_open_btn is at bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private LotteryRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close view in slot 3 is passed first and the text view in slot 2 last, in the order
        // BaseLottieBinding's constructor declares.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[3], (AppCompatImageView)bindings[1], (LottieAnimationView)bindings[4], (AppCompatTextView)bindings[2]);
        // Overwritten with 1 by the invalidateAll call at the end of this constructor; either way
        // the binding starts out pending.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Removes the layout tag from the root once mapBindings has located the views.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so the library can return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any nonzero flags, which holds until executeBindings runs.
            if (this.dirtyFlags != 0) {
                boolean pending = true;
                return pending;
            }
            boolean pending = false;
            return pending;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole job, since this binding writes nothing to its views.
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Issued after leaving the synchronized block, so only the flag write is locked.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no field is registered for
        // observation.
        boolean changed = false;
        return changed;
    }
}
