/*
 * Binds a dialog layout with a countdown, close icon, gold display, button and ad card. The public
 * constructor collects views by id through mapBindings, and the private one passes nine of them to
 * CardBaseBinding and keeps the root as rootLayout. A single dirtyFlags value, guarded by
 * synchronized blocks, tracks pending bindings. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. No variables or observable fields are accepted.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import app.ui.R;

public class DialogMoreBinding
extends CardBaseBinding {
    /**
     * Links each layout view id to its slot in the bindings array; slots 1 to 9 are ids, slot 0 is
     * the root view.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.dialog_more_content, 1);
        viewIdIndex.put(R.id.dialog_more_countdown_tv, 2);
        viewIdIndex.put(R.id.dialog_more_close_iv, 3);
        viewIdIndex.put(R.id.dialog_more_gold_layout, 4);
        viewIdIndex.put(R.id.dialog_more_gold_tv, 5);
        viewIdIndex.put(R.id.dialog_more_btn, 6);
        viewIdIndex.put(R.id.dialog_more_gold_num_tv, 7);
        viewIdIndex.put(R.id.dialog_header_iv, 8);
        viewIdIndex.put(R.id.dialog_more_ad_layout, 9);
    }

    public DialogMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root plus nine ids, so dialog_more_ad_layout is read from
        // bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    private DialogMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header image in slot 8 and ad card in slot 9 go first, and the gold text in slot 5
        // goes last, matching the base constructor's parameter order rather than index order.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[8], (CardView)bindings[9], (AppCompatButton)bindings[6], (AppCompatImageView)bindings[3], (ConstraintLayout)bindings[1], (AppCompatTextView)bindings[2], (LinearLayout)bindings[4], (MySelfGoldView)bindings[7], (AppCompatTextView)bindings[5]);
        // Set to -1 first and then to 1 by invalidateAll at the end of the constructor; both
        // values count as pending.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's layout tag after mapBindings has used it to locate views.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag key so it can be looked
        // up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag value, which holds from construction until executeBindings
            // resets it.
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
            // Only the flags are reset, since this binding writes no values into its views.
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requested after the lock is released so the rebind request runs without holding this
        // binding's monitor.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count given to super is 0, so no field is watched.
        boolean changed = false;
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers that no variable was set on this binding.
        return false;
    }
}
