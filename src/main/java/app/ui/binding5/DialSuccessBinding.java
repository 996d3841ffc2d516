/*
 * Binds the dial success layout. The public constructor gathers its views by id into an array, and
 * the private one passes ten of them to MoneyTaskProgressBindingBase while keeping slot 0 itself
 * as rootLayout. Pending-binding state is one dirtyFlags value read and written under this
 * object's lock. invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import app.ui.R;

public class DialSuccessBinding
extends MoneyTaskProgressBindingBase {
    /**
     * View id to slot table for mapBindings; indices start at 1 because slot 0 always holds the
     * root view itself.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.dial_suc_root, 1);
        viewIdIndex.put(R.id.dial_suc_count_down_tv, 2);
        viewIdIndex.put(R.id.dial_suc_close, 3);
        viewIdIndex.put(R.id.dial_suc_title, 4);
        viewIdIndex.put(R.id.dial_suc_sub_title, 5);
        viewIdIndex.put(R.id.dial_suc_double_btn, 6);
        viewIdIndex.put(R.id.dial_suc_my_gold_num_tv, 7);
        viewIdIndex.put(R.id.dial_suc_double_anim, 8);
        viewIdIndex.put(R.id.dial_suc_big_gold_icon, 9);
        viewIdIndex.put(R.id.dial_suc_ad, 10);
    }

    public DialSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids listed above, so dial_suc_ad ends up in
        // bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndex));
    }

    private DialSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order, for example the ad frame in slot 10 goes first and
        // the title in slot 4 goes last, matching the parameter order of the base constructor.
        super(bindingComponent, root, 0, (FrameLayout)bindings[10], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[8], (AppCompatButton)bindings[6], (MySelfGoldView)bindings[7], (ConstraintLayout)bindings[1], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4]);
        this.dirtyFlags = -1;
        // Slot 0 is the root view found by mapBindings, cast here because this layout's root is a
        // ConstraintLayout.
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clearing the tag on the root layout removes the layout tag once mapBindings has used it
        // to locate views.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the data binding library can map the view back to
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so this reports true from construction until
            // executeBindings has run once.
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
            // Only resets the flags; nothing is written to the views here.
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The lock is released before the rebind request, so only the flag update is guarded.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever observed here, because the local field count passed to super is 0, so
        // this always reports false.
        boolean changed = false;
        return changed;
    }
}
