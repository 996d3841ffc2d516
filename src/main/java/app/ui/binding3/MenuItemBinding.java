/*
 * Binds a menu item with a ConstraintLayout root and four views with ids, handing them to
 * ItemTitleBinding. Construction runs mapBindings over five slots, casts each view, clears the
 * root's layout tag and registers this binding on the root. It then calls invalidateAll, which
 * sets dirtyFlags to 1 and requests a rebind. executeBindings sets dirtyFlags back to 0, and both
 * run under the instance lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.cleanup.holder.ResourceIds;

public class MenuItemBinding extends ItemTitleBinding{
    /**
     * Slot numbers index the result of mapBindings, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ResourceIds.menu_title,1);
        viewIdMap.put(ResourceIds.menu_desc,2);
        viewIdMap.put(ResourceIds.menu_icon,3);
        viewIdMap.put(ResourceIds.menu_action,4);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags= -1L;

    public MenuItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // Views found by mapBindings, indexed as in viewIdMap; index 0 is the root.
    private MenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments go up in slot order 4, 2, 3, 1, so menu_action is passed first and menu_title
        // last. A view of another type than its cast throws ClassCastException here.
        super(bindingComponent, view, 0,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
