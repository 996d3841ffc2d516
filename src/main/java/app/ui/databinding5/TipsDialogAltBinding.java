/*
 * Binds a CardView-rooted tips layout with title, subtitle, cancel and confirm views to
 * ButtonTextBinding. The public constructor has oooo0o0o collect five entries, and the private one
 * casts them and records itself on the root under the dataBinding tag key. The instance lock
 * guards mDirtyFlags: o0OOO0oo sets it to 1 and calls ooOoo00, o0OOO0oO zeroes it, and o00oOooO
 * tests it.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import ads.view2.ResourceIds;

public class TipsDialogAltBinding extends ButtonTextBinding {

    /**
     * Four ids take slots 1 to 4 after the root at 0, which is why oooo0o0o is asked for 5
     * entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.tipsTitle, 1);
        sViewsWithIds.put(ResourceIds.tipsSubTitle, 2);
        sViewsWithIds.put(ResourceIds.tipsCancelBtn, 3);
        sViewsWithIds.put(ResourceIds.tipsConfirmBtn, 4);
    }

    public final CardView mboundView0;
    public long mDirtyFlags = -1L;

    public TipsDialogAltBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Collects the layout's views by index, the root at 0
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TipsDialogAltBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 3, 4, 2, 1, which is tipsCancelBtn, tipsConfirmBtn,
        // tipsSubTitle, tipsTitle.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Throws ClassCastException if the inflated root is not a CardView.
        mboundView0 = (CardView) bindings[0];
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

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Returns false whatever the field id or object, since no local fields are counted (0 is
        // passed to the superclass).
        return false;
    }
}
