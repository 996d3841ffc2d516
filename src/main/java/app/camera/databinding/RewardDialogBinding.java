/*
 * Binds a reward dialog layout with a CardView root and five id-mapped children: a background
 * image, two tip texts, and cancel and OK buttons. sViewsWithIds gives them slots 1 to 5, and the
 * public constructor requests six slots. The private constructor passes them to the superclass in
 * that constructor's order, stores this binding on the root and forces a first rebind. A single
 * lock-guarded long tracks whether a rebind is pending.
 */
package app.camera.databinding;

import android.view.View;

import app.magic.component.ViewIds;

public class RewardDialogBinding extends DialogButtonsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot must equal the index cast in the private constructor; for example,
        // rewardBtnOK is slot 5 and is passed second.
        sViewsWithIds.put(ViewIds.rewardImgBg, 1);
        sViewsWithIds.put(ViewIds.rewardTextTip1, 2);
        sViewsWithIds.put(ViewIds.rewardTextTip2, 3);
        sViewsWithIds.put(ViewIds.rewardBtnCancel, 4);
        sViewsWithIds.put(ViewIds.rewardBtnOK, 5);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public RewardDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // 6 is the CardView root at slot 0 plus five mapped children.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RewardDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The buttons come first (cancel at slot 4, OK at slot 5), then the image and the two tips
        // (slots 1, 2 and 3).
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared before the next line stores this binding on it under the
        // dataBinding key.
        this.mboundView0.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        ooOoo00();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            // A nonzero value, such as the 0x1 set on invalidate, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout observes no fields.
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags; this layout has no expressions to evaluate.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            // Clearing to 0 makes o00oOooO report no pending work until the next invalidate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
