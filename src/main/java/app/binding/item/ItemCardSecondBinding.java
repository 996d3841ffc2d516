/*
 * Binds the same three view ids and slot layout as ItemCardBinding but fills BaseItemViewBinding.
 * Its o0OOO0oo marks it dirty with 0x2 instead of 1; because o00oOooO only tests for nonzero, both
 * values count as pending. No observed fields are handled, so oOo00OO always returns false.
 */
package app.binding.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.home.ui.ViewIds;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;
import o00oOo00.o0Ooo0O.ooOO0;

public class ItemCardSecondBinding extends BaseItemViewBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(ViewIds.item_iv, 1);
        idToIndex.put(ViewIds.item_name_tv, 2);
        idToIndex.put(ViewIds.item_desc_tv, 3);
    }

    public long dirtyFlags = -1;

    public ItemCardSecondBinding(ooOO0 bindingComponent, View root) {
        // Four slots: index 0 for the root plus the three ids in idToIndex.
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, idToIndex));
    }

    private ItemCardSecondBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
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
            dirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Bit 2 is the only value ever set here; o0OOO0oO resets it to 0.
            dirtyFlags = 0x2L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
