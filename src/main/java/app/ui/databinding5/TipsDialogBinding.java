/*
 * Binds the tips layout with title, subtitle, cancel and confirm views. TipsBaseBinding.inflate
 * creates it with a null binding component after inflating magic_dialog_tips. The public
 * constructor has oooo0o0o gather the root and four views into five slots. The private one hands
 * slots 3, 4, 2 and 1 to TipsBaseBinding, which stores them as cancelButton, confirmButton,
 * subtitleText and titleText. Dirty state lives in mDirtyFlags under the instance lock.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import ads.view2.ResourceIds;

public class TipsDialogBinding extends TipsBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.tipsTitle, 1);
        sViewsWithIds.put(ResourceIds.tipsSubTitle, 2);
        sViewsWithIds.put(ResourceIds.tipsCancelBtn, 3);
        sViewsWithIds.put(ResourceIds.tipsConfirmBtn, 4);
    }

    public final CardView mboundView0;
    public long mDirtyFlags = -1L;

    public TipsDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Collects the layout's views by index, the root at 0
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TipsDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Marks the new binding dirty (flag 1) and calls ooOoo00, so o00oOooO returns true until
        // o0OOO0oO clears it.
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
        return false;
    }
}
