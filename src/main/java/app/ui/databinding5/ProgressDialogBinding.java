/*
 * Binds a layout with a progress bar, a text view and an image, whose ids are listed in
 * sViewsWithIds. The public constructor collects four entries, the root plus three views, through
 * oooo0o0o. The private constructor casts slots 1 to 3 in ProgressBaseBinding's order and keeps
 * the ConstraintLayout root. Once built, the binding sits in the root's keyed tag with its dirty
 * flag at 1.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.view2.ResourceIds;

public class ProgressDialogBinding extends ProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.progress, 1);
        sViewsWithIds.put(ResourceIds.progressContent, 2);
        sViewsWithIds.put(ResourceIds.progressPlayImg, 3);
    }

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ProgressDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Collects the layout's views by index, the root at 0
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgressDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[3]);
        // Slot 0 is the root view; this cast throws ClassCastException if the layout's root is not
        // a ConstraintLayout.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The flag is set under the lock, but ooOoo00 is called after the lock is released. o00oOooO
     * keeps returning true until o0OOO0oO sets the flag back to 0.
     */
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
