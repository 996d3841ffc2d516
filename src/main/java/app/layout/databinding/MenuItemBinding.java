/*
 * Binds a menu row: idMap gives slots 1 to 4 to the title, description, icon and action views,
 * mapBindings fills a five-slot array with the ConstraintLayout root at slot 0, and the private
 * constructor passes slots 4, 2, 3 and 1 to LotteryRedPacketBinding. Nothing is bound from
 * variables, so dirtyFlags alone tracks state: 1 after oOoOO0oo, which the constructor calls last,
 * and 0 after oOO0.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.layout.main.ViewIds;

public class MenuItemBinding extends LotteryRedPacketBinding {

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(ViewIds.menu_title, 1);
        idMap.put(ViewIds.menu_desc, 2);
        idMap.put(ViewIds.menu_icon, 3);
        idMap.put(ViewIds.menu_action, 4);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public MenuItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    // Takes the views mapped once by the public constructor.
    private MenuItemBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root, Object[] bindings) {
        // Three of the four slots are cast to TextView, so exchanging indexes 4, 2 and 1 still
        // compiles but moves the action, description and title views into the wrong parameters.
        super(bindingComponent, root, 0, (TextView) bindings[4],
                (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
        oOoOO0oo();
    }

    // Clears the dirty flags.
    @Override
    public void oOO0() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    // Marks the binding dirty.
    @Override
    public void oOoOO0oo() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        Oo00oO();
    }

    // True while the binding is dirty.
    @Override
    public boolean oo0O0OO() {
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
