/*
 * Concrete binding for an open-red-packet layout: the public constructor finds the root and five
 * child views with mapBindings and passes all six, root included, to the OpenRedPacketBaseBinding
 * superclass before registering itself on the root. With no bound variables, invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test one dirty flag.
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

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import com.app.main.ui.R;

public class OpenRedPacketBinding extends OpenRedPacketBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.openRedPacketMainIv, 1);
        viewIds.put(R.id.openRedPacketAwardMoneyTv, 2);
        viewIds.put(R.id.openRedPacketBtn, 3);
        viewIds.put(R.id.openRedPacketTv, 4);
        viewIds.put(R.id.openRedPacketCloseIv, 5);
    }
    // dirty flags
    public long dirtyFlags = -1;

    public OpenRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the five mapped ids plus the root's slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // bindings holds the layout's views, indexed as in viewIds (0 is the root)
    private OpenRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is handed to the superclass along with the five children, rather than
        // kept in a field of this class.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatButton) bindings[3],
                (CountDownCloseView) bindings[5], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[4]);
        // openRedPacketRoot is inherited and must be non-null once super(...) returns, or this
        // line throws NullPointerException.
        openRedPacketRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // After construction the flag is 1, so this returns true until executeBindings resets
            // it to 0; a later invalidateAll makes it true again.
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
