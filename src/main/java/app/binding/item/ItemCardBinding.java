/*
 * Binds a card item layout. Three view ids map to slots 1 to 3, slot 0 is the root
 * ConstraintLayout, and the four-slot array from oooo0o0o is cast into BaseItemBinding's fields.
 * It follows the same dirty-flag cycle as HomeBinding, with 1 as the flag set at construction and
 * no observed fields.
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

public class ItemCardBinding extends BaseItemBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(ViewIds.item_iv, 1);
        idToIndex.put(ViewIds.item_name_tv, 2);
        idToIndex.put(ViewIds.item_desc_tv, 3);
    }

    public long dirtyFlags = -1;

    public ItemCardBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, idToIndex));
    }

    private ItemCardBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slot 3 (item_desc_tv) becomes descriptionText, slot 1 (item_iv) becomes iconImage and
        // slot 2 (item_name_tv) becomes nameText, in the superclass argument order.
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
            dirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
