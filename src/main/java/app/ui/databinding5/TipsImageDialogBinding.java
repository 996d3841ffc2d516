/*
 * Binds a CardView-rooted tips layout with a title, subtitle, two images and two buttons to
 * DualButtonBinding. The public constructor gathers seven entries through oooo0o0o, and the
 * private one passes the six views to the superclass and records the binding under the root's
 * dataBinding tag key. A single instance-locked long, mDirtyFlags, is set to 1 by o0OOO0oo,
 * cleared by o0OOO0oO and tested by o00oOooO.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import ads.view2.ResourceIds;

public class TipsImageDialogBinding extends DualButtonBinding {

    /**
     * Six ids take slots 1 to 6 after the root at 0. Here tipsConfirmBtn has slot 5 and
     * tipsCancelBtn slot 6, the reverse of TipsDialogBinding's 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.tipsTitle, 1);
        sViewsWithIds.put(ResourceIds.tipsSubTitle, 2);
        sViewsWithIds.put(ResourceIds.tipsImageRightEx, 3);
        sViewsWithIds.put(ResourceIds.tipsImageErrorEx, 4);
        sViewsWithIds.put(ResourceIds.tipsConfirmBtn, 5);
        sViewsWithIds.put(ResourceIds.tipsCancelBtn, 6);
    }

    public final CardView mboundView0;
    public long mDirtyFlags = -1L;

    public TipsImageDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Collects the layout's views by index, the root at 0
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TipsImageDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, 6 down to 1, so tipsCancelBtn comes first and tipsTitle
        // last. Any view of another type throws ClassCastException here.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    /**
     * Reads the flag under the same lock that o0OOO0oO and o0OOO0oo write it with, so it sees
     * their latest value. Any nonzero value, including the initial -1, counts as true.
     */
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

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        ooOoo00();
    }

    /**
     * Always false, matching the 0 local field count given to the superclass.
     */
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
