/*
 * Binds a menu entry held in a CardView: a background ConstraintLayout, an icon and two text
 * views. The public constructor collects five slots by id, the private one hands slots 1 to 4 to
 * ToolsMenuItemBinding, keeps slot 0 as cardView and tags the root with this binding. oOoOO0oo
 * marks the binding dirty with bit 1 and then calls Oo00oO, oOO0 clears the flags, and oo0O0OO
 * reports any remaining bits.
 */
package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.cleanup.CleanupIds;
import vendor.databinding.DataBindingComponent;
import vendor.databinding.res.BindingTags;

public class MenuItemBinding extends ToolsMenuItemBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public final CardView cardView;

    static {
        viewIdMap = new SparseIntArray();
        // Slots follow the layout order: bg 1, menu_iv 2, menu_name_tv 3, menu_tip_tv 4.
        viewIdMap.put(CleanupIds.bg, 1);
        viewIdMap.put(CleanupIds.menu_iv, 2);
        viewIdMap.put(CleanupIds.menu_name_tv, 3);
        viewIdMap.put(CleanupIds.menu_tip_tv, 4);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Slot 0 is the root and is expected to be a CardView; any other type fails this cast.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Runs last, once every field is set, so the work it starts sees a complete binding.
        oOoOO0oo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no local fields, so a change notification is never handled here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void oOO0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void oOoOO0oo() {
        // The lock guards dirtyFlags because oOO0 and oo0O0OO read or write it under the same
        // monitor.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
