/*
 * Binds a confirm dialog: a ConstraintLayout root with a title, a message and ok and cancel
 * buttons, passed up to ButtonPairBinding. executeBindings reads and clears mDirtyFlags under the
 * lock, then passes null text to StringDecoder.applyText for each view whose bit is set.
 * invalidateAll sets bit 0x4, which both text views test, so a full rebind refreshes the title and
 * the message.
 */
package app.ui.binding2;

import android.view.View;

import app.ui.screens.R;
import app.crypto.base64.StringDecoder;

public class ConfirmDialogBinding extends ButtonPairBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the buttons get slots from ids, 3 for ok and 4 for cancel; the title (2) and the
        // message (1) fill slots that mapBindings assigns without this map.
        sViewsWithIds.put(R.id.ok, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cancel button is slot 4 and ok is slot 3, which matches the id map above, so the two
        // buttons don't get swapped.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.contentMessage.setTag(null);
        root.setTag(support.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and clearing them in one locked step means an invalidation that
        // arrives after the copy stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: with flags 0x4, 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so both views
        // are refreshed. Bit 0x1 alone would refresh only the message, and bit 0x2 alone only the
        // title.
        long contentFlags = 0x5L & dirtyFlags;
        if ((dirtyFlags & 0x6L) != 0) {
            StringDecoder.applyText(this.titleView, null);
        }
        if (contentFlags != 0) {
            StringDecoder.applyText(this.contentMessage, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 rather than OR-ing it in, so any other pending bits are dropped; 0x4
                // already covers both text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
