/*
 * Binds a media red packet popup layout. The public constructor maps six view ids into an array,
 * and the private one hands them to BaseRedPacketPopupBinding and keeps the root ConstraintLayout
 * itself. A dirtyFlags value, accessed under this object's lock, records pending bindings.
 * invalidateAll sets it and requests a rebind, and executeBindings resets it without updating any
 * view. Variable setting and field observation are both refused.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.R;

public class MediaRedPacketBinding
extends BaseRedPacketPopupBinding {
    /**
     * Table from view id to array slot for mapBindings; ids use slots 1 to 6, leaving slot 0 for
     * the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.mediaLyt, 1);
        viewIdIndex.put(R.id.media, 2);
        viewIdIndex.put(R.id.logo, 3);
        viewIdIndex.put(R.id.title, 4);
        viewIdIndex.put(R.id.subTitle, 5);
        viewIdIndex.put(R.id.btn_close, 6);
    }

    public MediaRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and six ids, so btn_close comes back in bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    private MediaRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base-constructor order, not index order: close button from slot 6 first,
        // title from slot 4 last.
        super(bindingComponent, root, 0, (ImageView)bindings[6], (ImageView)bindings[3], (FrameLayout)bindings[2], (ConstraintLayout)bindings[1], (TextView)bindings[5], (TextView)bindings[4]);
        // invalidateAll at the end of the constructor replaces this with 1; both values mean
        // bindings are pending.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's layout tag now that mapBindings has used it.
        this.rootLayout.setTag(null);
        // Lets the data binding library retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means pending, which is the case from construction until
            // executeBindings clears it.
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
            // Resetting the flags is all this does; no view receives a value.
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Made outside the lock, so a rebind request never runs while this binding's monitor is
        // held.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super nothing is observed, so this always returns false.
        boolean changed = false;
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, signalling that this binding has no variable to set.
        return false;
    }
}
