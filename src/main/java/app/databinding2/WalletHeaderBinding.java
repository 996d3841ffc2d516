/*
 * Concrete binding for a wallet header layout: one mapBindings pass finds the root and six
 * children, all seven go to the WalletHeaderBaseBinding superclass, and the binding registers
 * itself on the root. No variables are bound, so the lifecycle methods only set, clear and test
 * one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.main.ui.R;

public class WalletHeaderBinding extends WalletHeaderBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.headerIv, 1);
        viewIds.put(R.id.headerMyMoney, 2);
        viewIds.put(R.id.headerMoneyUnit, 3);
        viewIds.put(R.id.headerMoney, 4);
        viewIds.put(R.id.headerCashWithdraw, 5);
        viewIds.put(R.id.headerBtn, 6);
    }
    // dirty flags
    public long dirtyFlags = -1;

    public WalletHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the six ids plus the root's slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // bindings holds the layout's views, indexed as in viewIds (0 is the root)
    private WalletHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, slots 6, 5, 1, 0, 4, 3, 2. Slots 2, 3 and
        // 4 are all text views, so mixing them up would not raise a ClassCastException and would
        // silently bind the wrong labels.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        headerRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is the whole binding pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
