/*
 * Binds a toolbar layout with five slots. The constructor casts slots 1 to 4 for BaseCardBinding
 * and keeps slot 0 in its own field as the root ConstraintLayout, then clears that root's tag,
 * registers itself on the view under the dataBinding key and calls o0OOO0oo. dirtyFlags, accessed
 * only under this object's lock, starts at -1, is set to 1 by o0OOO0oo and reset to 0 by o0OOO0oO.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.core.main.ViewIds;
import widget.toolbar.LotteryToolbarBinding;
import lqd.wallet.CommonUserWalletView;
import o00oOo00.o0Ooo0O.ooOO0;

public class ToolbarBinding extends BaseCardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Distinct from the inherited rootLayout, which holds slot 2 (the toolbar id); this field
     * holds slot 0, the outer root.
     */
    public final ConstraintLayout rootLayout5;
    public long dirtyFlags = -1L;

    // view id -> index in the mapped views array
    static {
        viewIdMap.put(ViewIds.inset, 1);
        viewIdMap.put(ViewIds.toolbar, 2);
        viewIdMap.put(ViewIds.toolbarBack, 3);
        viewIdMap.put(ViewIds.toolbarWallet, 4);
    }

    public ToolbarBinding(ooOO0 bindingComponent, View view) {
        // 5 = one root slot plus four mapped ids.
        this(bindingComponent, view, oooo0o0o(bindingComponent, view, 5, null, viewIdMap));
    }

    private ToolbarBinding(ooOO0 bindingComponent, View view, Object[] views) {
        // Slot 1 (inset) is cast to LotteryToolbarBinding, which BaseCardBinding does not keep;
        // slot 3 becomes backView and slot 4 becomes walletView.
        super(bindingComponent, view, 0, (LotteryToolbarBinding) views[1], (ConstraintLayout) views[2],
                (AppCompatTextView) views[3], (CommonUserWalletView) views[4]);
        rootLayout5 = (ConstraintLayout) views[0];
        // The tag is cleared on slot 0's view, not on the inherited rootLayout.
        this.rootLayout5.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        this.o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // No field changes are handled; the result is always false.
        return false;
    }
}
