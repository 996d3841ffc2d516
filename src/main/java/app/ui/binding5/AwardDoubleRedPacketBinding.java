/*
 * Wraps an inflated red packet award layout. The public constructor collects its views by id into
 * an array, and the private one hands them to BaseGiftBinding in the order that class expects.
 * Pending-binding state is one dirtyFlags value guarded by synchronized blocks. The constructor
 * marks it dirty through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings only clears the flags because no values are written to views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import app.ui.R;

public class AwardDoubleRedPacketBinding
extends BaseGiftBinding {
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slots run 1
     * to 7, and slot 0 is kept for the root view.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.AwardDoubleRedPacketBg, 1);
        viewIdIndex.put(R.id.awardDoubleRedPacketCloseView, 2);
        viewIdIndex.put(R.id.AwardDoubleRedPacketTitle, 3);
        viewIdIndex.put(R.id.AwardDoubleRedPacketSubTitle, 4);
        viewIdIndex.put(R.id.AwardDoubleRedPacketMoney, 5);
        viewIdIndex.put(R.id.AwardDoubleRedPacketTips, 6);
        viewIdIndex.put(R.id.AwardDoubleRedPacketOpenIv, 7);
    }

    public AwardDoubleRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root plus the seven ids above, so AwardDoubleRedPacketOpenIv lands
        // in bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndex));
    }

    private AwardDoubleRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[5], (AppCompatImageView)bindings[7], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (CountDownCloseView)bindings[2], (ConstraintLayout)bindings[0]);
        // The -1 set here is replaced by 1 when invalidateAll runs at the end of this constructor;
        // either value makes hasPendingBindings report true.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Tagging the root with this object lets the data binding library find this binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because super got a local field count of 0, so
        // there is never a change to report.
        boolean changed = false;
        return changed;
    }
}
